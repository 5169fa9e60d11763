package cn.landanor.mobile.ui.home.pingduoduo.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoProductListActivity;
import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoProductListActivity_MembersInjector;
import app.ui.home.pingduoduo.module.PingDuoDuoProductListModule;
import app.ui.home.pingduoduo.module.PingDuoDuoProductListModule_ProvidePresenterFactory;
import app.ui.home.pingduoduo.presenter.PingDuoDuoProductListPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for one product list activity instance. Its presenter provider is memoized, so
 * injection and getPresenter() share one presenter for as long as this component lives.
 */
public final class DaggerPingDuoDuoProductListComponent implements PingDuoDuoProductListComponent {
  private Provider<PingDuoDuoProductListPresenter> providePresenterProvider;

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
    // The DoubleCheck wrapper caches the first presenter the module returns. Removing it would
    // give every injection and getPresenter() call a separate presenter.
    this.providePresenterProvider = DoubleCheck.provider(PingDuoDuoProductListModule_ProvidePresenterFactory.create(pingDuoDuoProductListModuleParam));
  }

  @Override
  public PingDuoDuoProductListActivity inject(PingDuoDuoProductListActivity activity) {
    return injectPingDuoDuoProductListActivity(activity);
  }

  @Override
  public PingDuoDuoProductListPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  /**
   * Uses the same cached provider as getPresenter(), so the injected field and later getPresenter()
   * calls refer to one object.
   */
  private PingDuoDuoProductListActivity injectPingDuoDuoProductListActivity(
      PingDuoDuoProductListActivity instance) {
    PingDuoDuoProductListActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PingDuoDuoProductListModule pingDuoDuoProductListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected at once with NullPointerException.
     */
    public Builder pingDuoDuoProductListModule(
        PingDuoDuoProductListModule pingDuoDuoProductListModule) {
      this.pingDuoDuoProductListModule = Preconditions.checkNotNull(pingDuoDuoProductListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each requirement must have been set, in any order. A missing one makes build throw
     * IllegalStateException.
     */
    public PingDuoDuoProductListComponent build() {
      Preconditions.checkBuilderRequirement(pingDuoDuoProductListModule, PingDuoDuoProductListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPingDuoDuoProductListComponent(pingDuoDuoProductListModule, appComponent);
    }
  }
}
