/*
 * Builds the dependency graph for the today-purchase activity. Builder collects a
 * TodayPurchaseModule and an AppComponent and refuses to build without both. The private
 * constructor then wires one presenter provider from the module. That provider is wrapped in
 * DoubleCheck, so presenter() and inject() hand out the same presenter for the life of one
 * component instance.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.TodayPurchaseActivity;
import cn.landanor.mobile.ui.home.recommend.TodayPurchaseActivity_MembersInjector;
import cn.landanor.mobile.ui.home.recommend.module.TodayPurchaseModule;
import cn.landanor.mobile.ui.home.recommend.module.TodayPurchaseModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.home.recommend.presenter.TodayPurchasePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTodayPurchaseComponent implements TodayPurchaseComponent {
  /**
   * Memoizing provider: the first get() calls the module's presenter factory and every later get()
   * returns that same object.
   */
  private Provider<TodayPurchasePresenter> providePresenterProvider;

  private DaggerTodayPurchaseComponent(
      TodayPurchaseModule todayPurchaseModuleParam, AppComponent appComponentParam) {

    initialize(todayPurchaseModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final TodayPurchaseModule todayPurchaseModuleParam, final AppComponent appComponentParam) {

    // DoubleCheck.provider is what makes inject() and presenter() share one presenter; with the
    // bare factory, each get() would ask the module again.
    this.providePresenterProvider =
        DoubleCheck.provider(TodayPurchaseModule_ProvidePresenterFactory.create(todayPurchaseModuleParam));
  }

  @Override
  public TodayPurchaseActivity inject(TodayPurchaseActivity activity) {

    // Returns the argument itself after filling its fields, so callers can chain on the result.
    return injectTodayPurchaseActivity(activity);
  }

  @Override
  public TodayPurchasePresenter presenter() {
    return providePresenterProvider.get();
  }

  /**
   * Sets the presenter field through the activity's members injector using the shared provider.
   * The activity is returned unchanged apart from that field.
   */
  private TodayPurchaseActivity injectTodayPurchaseActivity(TodayPurchaseActivity instance) {

    TodayPurchaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TodayPurchaseModule todayPurchaseModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder todayPurchaseModule(TodayPurchaseModule todayPurchaseModule) {
      // checkNotNull rejects a null module at once, so a null can never be stored and later
      // mistaken for a set value.
      this.todayPurchaseModule = Preconditions.checkNotNull(todayPurchaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called.
     * Because the setters reject null, a null field here always means "not set".
     */
    public TodayPurchaseComponent build() {
      if (todayPurchaseModule == null) {
        throw new IllegalStateException(TodayPurchaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTodayPurchaseComponent(todayPurchaseModule, appComponent);
    }
  }
}
