/*
 * Dagger component for the list activity: it turns the list module into a cached presenter
 * provider and uses it both for getPresenter and for injecting the activity. Construction goes
 * only through the Builder, which insists on the list module and the app component. initialize
 * runs once in the private constructor, so the provider field is set before any getPresenter or
 * inject call can reach it.
 */
package app.ui.home.pingduoduo.component;

import app.ui.home.pingduoduo.PingDuoDuoProductListActivity_MembersInjector;
import app.ui.home.pingduoduo.module.PingDuoDuoProductListModule;
import app.ui.home.pingduoduo.module.PingDuoDuoProductListModule_ProvidePresenterFactory;
import app.ui.home.pingduoduo.presenter.PingDuoDuoProductListPresenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoProductListActivity;
import cn.landanor.mobile.ui.home.pingduoduo.component.PingDuoDuoProductListComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPingDuoDuoProductListComponent implements PingDuoDuoProductListComponent {
  private Provider<PingDuoDuoProductListPresenter> presenterProvider;

  private DaggerPingDuoDuoProductListComponent(
      PingDuoDuoProductListModule pingDuoDuoProductListModuleParam,
      AppComponent appComponentParam) {

    initialize(pingDuoDuoProductListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PingDuoDuoProductListModule pingDuoDuoProductListModuleParam,
      final AppComponent appComponentParam) {
    // Wrapping the factory in DoubleCheck keeps the first presenter and returns it on every later
    // get, so repeated inject calls on one component give each activity the same presenter object.
    this.presenterProvider = DoubleCheck.provider(PingDuoDuoProductListModule_ProvidePresenterFactory.create(pingDuoDuoProductListModuleParam));
  }

  @Override
  public PingDuoDuoProductListPresenter getPresenter() {
    return presenterProvider.get();
  }

  @Override
  public PingDuoDuoProductListActivity inject(PingDuoDuoProductListActivity activity) {
    return injectPingDuoDuoProductListActivity(activity);
  }

  private PingDuoDuoProductListActivity injectPingDuoDuoProductListActivity(
      PingDuoDuoProductListActivity instance) {
    // Uses the static injector method with the cached presenter and returns the same activity
    // instance it was given.
    PingDuoDuoProductListActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PingDuoDuoProductListModule pingDuoDuoProductListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder pingDuoDuoProductListModule(
        PingDuoDuoProductListModule pingDuoDuoProductListModule) {
      // checkNotNull rejects a null module at once with a NullPointerException instead of at build
      // time.
      this.pingDuoDuoProductListModule = Preconditions.checkNotNull(pingDuoDuoProductListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PingDuoDuoProductListComponent build() {
      // Either requirement left unset makes build throw IllegalStateException; both values are
      // passed on to the constructor only after both checks pass.
      Preconditions.checkBuilderRequirement(pingDuoDuoProductListModule, PingDuoDuoProductListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPingDuoDuoProductListComponent(pingDuoDuoProductListModule, appComponent);
    }
  }
}
