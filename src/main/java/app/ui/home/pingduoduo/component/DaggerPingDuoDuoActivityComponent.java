/*
 * Dagger component that builds the activity's presenter from its module and injects it into the
 * activity. The builder must receive both the module and the app component before build, which
 * passes them to the constructor and then to initialize. There the module's presenter factory is
 * wrapped so that getPresenter and inject share one presenter per component instance.
 */
package app.ui.home.pingduoduo.component;

import app.ui.home.pingduoduo.PingDuoDuoActivity_MembersInjector;
import app.ui.home.pingduoduo.module.PingDuoDuoActivityModule;
import app.ui.home.pingduoduo.module.PingDuoDuoActivityModule_ProvidePresenterFactory;
import app.ui.home.pingduoduo.presenter.PingDuoDuoPresenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoActivity;
import cn.landanor.mobile.ui.home.pingduoduo.component.PingDuoDuoActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPingDuoDuoActivityComponent implements PingDuoDuoActivityComponent {
  private Provider<PingDuoDuoPresenter> presenterProvider;

  private DaggerPingDuoDuoActivityComponent(PingDuoDuoActivityModule pingDuoDuoActivityModuleParam,
      AppComponent appComponentParam) {

    initialize(pingDuoDuoActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PingDuoDuoActivityModule pingDuoDuoActivityModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck memoizes the first get in a thread-safe way, so providePresenter on the module
    // runs at most once per component; building a new component yields a new presenter.
    this.presenterProvider = DoubleCheck.provider(PingDuoDuoActivityModule_ProvidePresenterFactory.create(pingDuoDuoActivityModuleParam));
  }

  @Override
  public PingDuoDuoPresenter getPresenter() {
    return presenterProvider.get();
  }

  @Override
  public PingDuoDuoActivity inject(PingDuoDuoActivity activity) {
    return injectPingDuoDuoActivity(activity);
  }

  private PingDuoDuoActivity injectPingDuoDuoActivity(PingDuoDuoActivity instance) {
    // Calls the injector's static method directly instead of building a MembersInjector, handing
    // it the cached presenter.
    PingDuoDuoActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PingDuoDuoActivityModule pingDuoDuoActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder pingDuoDuoActivityModule(PingDuoDuoActivityModule pingDuoDuoActivityModule) {
      this.pingDuoDuoActivityModule = Preconditions.checkNotNull(pingDuoDuoActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PingDuoDuoActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class whose setter was
      // never called; a null passed to either setter already fails in checkNotNull, so setter
      // order does not matter.
      Preconditions.checkBuilderRequirement(pingDuoDuoActivityModule, PingDuoDuoActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPingDuoDuoActivityComponent(pingDuoDuoActivityModule, appComponent);
    }
  }
}
