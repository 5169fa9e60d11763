/*
 * Wires an AlipayActivity to its AlipayActivityPresenter. The Builder gathers an
 * AlipayActivityModule and an AppComponent, and build() refuses to proceed until both are set. The
 * constructor then creates one DoubleCheck-wrapped provider from the module's generated factory.
 * The public accessor personalProfitAlipayActivityPresenter() and the injection path both pull
 * from that provider, so within one component instance the activity's field and the accessor
 * return the same presenter.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.AlipayActivity;
import cn.landanor.mobile.ui.personal.AlipayActivity_MembersInjector;
import cn.landanor.mobile.ui.personal.module.AlipayActivityModule;
import cn.landanor.mobile.ui.personal.module.AlipayActivityModule_ProvidePersonalAlipayActivityPresenterFactory;
import cn.landanor.mobile.ui.personal.presenter.AlipayActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAlipayActivityComponent implements AlipayActivityComponent {
  /**
   * Lazily filled, per-component cache of the presenter; set only by initialize() and never
   * reassigned.
   */
  private Provider<AlipayActivityPresenter> providePersonalAlipayActivityPresenterProvider;

  private DaggerAlipayActivityComponent(AlipayActivityModule alipayActivityModuleParam,
      AppComponent appComponentParam) {
    initialize(alipayActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AlipayActivityModule alipayActivityModuleParam,
      final AppComponent appComponentParam) {
    // The factory is invoked on the first get() only; later calls, from any thread, return the
    // stored instance.
    this.providePersonalAlipayActivityPresenterProvider = DoubleCheck.provider(AlipayActivityModule_ProvidePersonalAlipayActivityPresenterFactory.create(alipayActivityModuleParam));
  }

  @Override
  public AlipayActivity inject(AlipayActivity activity) {
    // Returns the same activity object after its presenter field has been filled.
    return injectAlipayActivity(activity);
  }

  @Override
  public AlipayActivityPresenter personalProfitAlipayActivityPresenter() {
    return providePersonalAlipayActivityPresenterProvider.get();
  }

  /**
   * Reached only through inject(); writes the cached presenter into the activity through the
   * generated members injector.
   */
  private AlipayActivity injectAlipayActivity(AlipayActivity instance) {
    AlipayActivity_MembersInjector.injectPresenter(instance, providePersonalAlipayActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AlipayActivityModule alipayActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder alipayActivityModule(AlipayActivityModule alipayActivityModule) {
      // Null fails fast with NullPointerException at this call instead of at build().
      this.alipayActivityModule = Preconditions.checkNotNull(alipayActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AlipayActivityComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped; a
      // second call to a setter simply replaces the earlier value.
      Preconditions.checkBuilderRequirement(alipayActivityModule, AlipayActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAlipayActivityComponent(alipayActivityModule, appComponent);
    }
  }
}
