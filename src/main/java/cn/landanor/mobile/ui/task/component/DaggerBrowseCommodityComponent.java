/*
 * Implements BrowseCommodityComponent. The Builder collects a BrowseCommodityModule and an
 * AppComponent, build checks that both were supplied, and the constructor wraps the module's
 * presenter factory once. Because DoubleCheck memoizes that provider, inject and presenter() share
 * one presenter for each component instance.
 */
package cn.landanor.mobile.ui.task.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.task.BrowseCommodityActivity;
import cn.landanor.mobile.ui.task.BrowseCommodityActivity_MembersInjector;
import cn.landanor.mobile.ui.task.module.BrowseCommodityModule;
import cn.landanor.mobile.ui.task.module.BrowseCommodityModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.task.presenter.BrowseCommodityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerBrowseCommodityComponent implements BrowseCommodityComponent {
  private Provider<BrowseCommodityPresenter> providePresenterProvider;

  private DaggerBrowseCommodityComponent(
      BrowseCommodityModule browseCommodityModuleParam, AppComponent appComponentParam) {

    initialize(browseCommodityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final BrowseCommodityModule browseCommodityModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck keeps the first presenter made by the module's factory and returns it on every
    // later get(). The AppComponent plays no part in this binding.
    this.providePresenterProvider =
        DoubleCheck.provider(
            BrowseCommodityModule_ProvidePresenterFactory.create(browseCommodityModuleParam));
  }

  @Override
  public BrowseCommodityActivity inject(BrowseCommodityActivity activity) {
    return injectBrowseCommodityActivity(activity);
  }

  @Override
  public BrowseCommodityPresenter presenter() {
    return providePresenterProvider.get();
  }

  private BrowseCommodityActivity injectBrowseCommodityActivity(BrowseCommodityActivity instance) {
    // Writes the cached presenter into the activity's injected field.
    BrowseCommodityActivity_MembersInjector.injectPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BrowseCommodityModule browseCommodityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder browseCommodityModule(BrowseCommodityModule browseCommodityModule) {
      // checkNotNull throws as soon as a null module is passed, instead of waiting until build.
      this.browseCommodityModule = Preconditions.checkNotNull(browseCommodityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BrowseCommodityComponent build() {
      // Throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(browseCommodityModule, BrowseCommodityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBrowseCommodityComponent(browseCommodityModule, appComponent);
    }
  }
}
