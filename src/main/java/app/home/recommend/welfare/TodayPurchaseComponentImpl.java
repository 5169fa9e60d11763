/*
 * Sets up TodayPurchaseActivity with a TodayPurchasePresenter. TodayPurchaseBuilder takes a
 * TodayPurchaseActivityModule through todayPurchaseActivityModule(...) and an AppComponent, and
 * build() refuses to proceed if either is missing. The component's constructor creates a single
 * cached presenter provider from the module. inject() places that presenter in the activity, and
 * presenter() returns the same instance. A separately built component has its own presenter.
 */
package app.home.recommend.welfare;

import app.home.recommend.di.TodayPurchaseActivityModule;
import app.home.recommend.di.TodayPurchasePresenterFactory;
import app.home.recommend.presenter.TodayPurchasePresenter;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.TodayPurchaseActivity;
import cn.landanor.mobile.ui.home.recommend.component.TodayPurchaseComponent;
import ui.home.recommend.injector.TodayPurchaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TodayPurchaseComponentImpl implements TodayPurchaseComponent {
  private Provider<TodayPurchasePresenter> presenterProvider;

  private TodayPurchaseComponentImpl(TodayPurchaseActivityModule todayPurchaseModuleParam,
      AppComponent appComponentParam) {

    initialize(todayPurchaseModuleParam, appComponentParam);
  }

  public static TodayPurchaseBuilder builder() {
    return new TodayPurchaseBuilder();
  }

  private void initialize(final TodayPurchaseActivityModule todayPurchaseModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck memoises the factory's result: one presenter per component instance, returned on
    // every get(), with locking so concurrent first calls agree.
    this.presenterProvider = DoubleCheck.provider(TodayPurchasePresenterFactory.create(todayPurchaseModuleParam));
  }

  private TodayPurchaseActivity injectActivity(TodayPurchaseActivity instance) {
    // Sets the activity's presenter through the static helper, using the shared cached instance
    // rather than a fresh one.
    TodayPurchaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public TodayPurchasePresenter presenter() {
    return presenterProvider.get();
  }

  @Override
  public TodayPurchaseActivity inject(TodayPurchaseActivity activity) {
    return injectActivity(activity);
  }

  public static final class TodayPurchaseBuilder {
    private TodayPurchaseActivityModule module;

    private AppComponent appComponent;

    private TodayPurchaseBuilder() {
    }

    /**
     * Null throws NullPointerException at once; calling again replaces the stored module.
     */
    public TodayPurchaseBuilder todayPurchaseActivityModule(
        TodayPurchaseActivityModule todayPurchaseModule) {
      this.module = Preconditions.checkNotNull(todayPurchaseModule);
      return this;
    }

    public TodayPurchaseBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TodayPurchaseComponent build() {
      // IllegalStateException naming TodayPurchaseActivityModule if the module setter was skipped;
      // the AppComponent check follows.
      Preconditions.checkBuilderRequirement(module, TodayPurchaseActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Both checks have passed, so the constructor receives non-null arguments.
      return new TodayPurchaseComponentImpl(module, appComponent);
    }
  }
}
