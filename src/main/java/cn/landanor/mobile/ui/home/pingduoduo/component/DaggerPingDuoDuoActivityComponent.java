/*
 * Builds a per-activity dependency graph that holds one presenter provider, made from the module
 * passed to the builder. The builder must receive both a module and an app component before
 * build(). The private constructor runs initialize, so the provider exists before inject or
 * getPresenter can be called.
 */
package cn.landanor.mobile.ui.home.pingduoduo.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoActivity;
import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoActivity_MembersInjector;
import app.ui.home.pingduoduo.module.PingDuoDuoActivityModule;
import app.ui.home.pingduoduo.module.PingDuoDuoActivityModule_ProvidePresenterFactory;
import app.ui.home.pingduoduo.presenter.PingDuoDuoPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for one activity instance. The presenter provider is memoized, so inject and
 * getPresenter() hand out the same presenter for this component's lifetime.
 */
public final class DaggerPingDuoDuoActivityComponent implements PingDuoDuoActivityComponent {
  private Provider<PingDuoDuoPresenter> providePresenterProvider;

  private DaggerPingDuoDuoActivityComponent(PingDuoDuoActivityModule pingDuoDuoActivityModuleParam,
      AppComponent appComponentParam) {
    initialize(pingDuoDuoActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PingDuoDuoActivityModule pingDuoDuoActivityModuleParam,
      final AppComponent appComponentParam) {
    // The factory calls the module every time. The DoubleCheck wrapper turns that into a single
    // presenter, created under a lock on the first get() and returned unchanged afterwards.
    this.providePresenterProvider = DoubleCheck.provider(PingDuoDuoActivityModule_ProvidePresenterFactory.create(pingDuoDuoActivityModuleParam));
  }

  @Override
  public PingDuoDuoActivity inject(PingDuoDuoActivity activity) {
    // Returns the same activity object it received, after its presenter field is set.
    return injectPingDuoDuoActivity(activity);
  }

  @Override
  public PingDuoDuoPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  private PingDuoDuoActivity injectPingDuoDuoActivity(PingDuoDuoActivity instance) {
    PingDuoDuoActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PingDuoDuoActivityModule pingDuoDuoActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder pingDuoDuoActivityModule(PingDuoDuoActivityModule pingDuoDuoActivityModule) {
      // A null argument is rejected here at once with a NullPointerException, instead of surfacing
      // later at build().
      this.pingDuoDuoActivityModule = Preconditions.checkNotNull(pingDuoDuoActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PingDuoDuoActivityComponent build() {
      // If either setter was skipped, this throws IllegalStateException naming the missing class.
      // Both setters must therefore be called, in either order, before build().
      Preconditions.checkBuilderRequirement(pingDuoDuoActivityModule, PingDuoDuoActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPingDuoDuoActivityComponent(pingDuoDuoActivityModule, appComponent);
    }
  }
}
