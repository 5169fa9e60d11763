/*
 * Builds the dependency graph for the welfare activity. Builder requires a WelfareActivityModule
 * and an AppComponent, and build() passes both to the private constructor. The constructor wraps
 * WelfarePresenterFactory in DoubleCheck. As a result, presenter() and inject() both draw one
 * memoized presenter per component instance.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.WelfareActivity;
import cn.landanor.mobile.ui.home.recommend.WelfareActivity_MembersInjector;
import app.home.recommend.di.WelfareActivityModule;
import app.home.recommend.di.WelfarePresenterFactory;
import app.home.recommend.presenter.WelfarePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWelfareComponent implements WelfareComponent {
  /**
   * Caches the first presenter created by WelfarePresenterFactory; later get() calls return that
   * instance.
   */
  private Provider<WelfarePresenter> providePresenterProvider;

  private DaggerWelfareComponent(WelfareActivityModule welfareModuleParam, AppComponent appComponentParam) {

    initialize(welfareModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final WelfareActivityModule welfareModuleParam, final AppComponent appComponentParam) {

    // Without the DoubleCheck wrapper, the activity's injected presenter and the one returned by
    // presenter() could be two different objects.
    this.providePresenterProvider =
        DoubleCheck.provider(WelfarePresenterFactory.create(welfareModuleParam));
  }

  @Override
  public WelfareActivity inject(WelfareActivity activity) {

    return injectWelfareActivity(activity);
  }

  @Override
  public WelfarePresenter presenter() {
    return providePresenterProvider.get();
  }

  /**
   * Injects the shared presenter into the activity via its members injector and returns the same
   * activity so inject() can pass it back.
   */
  private WelfareActivity injectWelfareActivity(WelfareActivity instance) {

    WelfareActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WelfareActivityModule welfareModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder welfareModule(WelfareActivityModule welfareModule) {
      // Fails fast on a null module, so build() can treat a null field purely as "setter never
      // called".
      this.welfareModule = Preconditions.checkNotNull(welfareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException with the missing type's canonical name when the module or
     * AppComponent was not supplied, before any provider is wired.
     */
    public WelfareComponent build() {
      if (welfareModule == null) {
        throw new IllegalStateException(WelfareActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWelfareComponent(welfareModule, appComponent);
    }
  }
}
