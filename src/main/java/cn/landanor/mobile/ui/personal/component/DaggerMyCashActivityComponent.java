/*
 * Connects MyCashActivity to a MyCashActivityPresenter. Callers use builder(), supply a
 * MyCashActivityModule and an AppComponent in any order, then call build(), which checks that both
 * are present. initialize() wraps the module's generated factory in a DoubleCheck. Because the
 * inject() path and personalProfitMyCashActivityPresenter() share that wrapper, one component
 * instance creates the presenter lazily on first need and returns that object everywhere
 * afterwards.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.MyCashActivity;
import cn.landanor.mobile.ui.personal.MyCashActivity_MembersInjector;
import cn.landanor.mobile.ui.personal.module.MyCashActivityModule;
import cn.landanor.mobile.ui.personal.module.MyCashActivityModule_ProvidePersonalMyCashActivityPresenterFactory;
import cn.landanor.mobile.ui.personal.presenter.MyCashActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyCashActivityComponent implements MyCashActivityComponent {
  /**
   * Caching provider set once during construction; separate component instances keep separate
   * presenters.
   */
  private Provider<MyCashActivityPresenter> providePersonalMyCashActivityPresenterProvider;

  private DaggerMyCashActivityComponent(MyCashActivityModule myCashActivityModuleParam,
      AppComponent appComponentParam) {
    initialize(myCashActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MyCashActivityModule myCashActivityModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck invokes the factory on the first get() and returns the stored result from then
    // on; creation is thread-safe.
    this.providePersonalMyCashActivityPresenterProvider = DoubleCheck.provider(MyCashActivityModule_ProvidePersonalMyCashActivityPresenterFactory.create(myCashActivityModuleParam));
  }

  @Override
  public MyCashActivity inject(MyCashActivity activity) {
    // Returns the passed-in activity after setting its presenter.
    return injectMyCashActivity(activity);
  }

  @Override
  public MyCashActivityPresenter personalProfitMyCashActivityPresenter() {
    return providePersonalMyCashActivityPresenterProvider.get();
  }

  /**
   * Reached only through inject(); assigns the component's cached presenter via the generated
   * members injector.
   */
  private MyCashActivity injectMyCashActivity(MyCashActivity instance) {
    MyCashActivity_MembersInjector.injectPresenter(instance, providePersonalMyCashActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyCashActivityModule myCashActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myCashActivityModule(MyCashActivityModule myCashActivityModule) {
      // Null is rejected here with NullPointerException, so a bad argument fails at the call site.
      this.myCashActivityModule = Preconditions.checkNotNull(myCashActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyCashActivityComponent build() {
      // Missing values raise IllegalStateException here; calling a setter twice keeps its second
      // value.
      Preconditions.checkBuilderRequirement(myCashActivityModule, MyCashActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyCashActivityComponent(myCashActivityModule, appComponent);
    }
  }
}
