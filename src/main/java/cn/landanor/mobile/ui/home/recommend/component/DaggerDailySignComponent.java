/*
 * Builds the daily-sign screen's object graph. The Builder must receive both a DailySignModule and
 * an AppComponent before build() will pass them to the private constructor. That constructor sets
 * up one cached presenter provider, and inject() and presenter() both read it, so they hand out
 * the same presenter for a given component.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.DailySignActivity;
import cn.landanor.mobile.ui.home.recommend.DailySignActivity_MembersInjector;
import cn.landanor.mobile.ui.home.recommend.module.DailySignModule;
import cn.landanor.mobile.ui.home.recommend.module.DailySignModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.home.recommend.presenter.DailySignPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDailySignComponent implements DailySignComponent {
  /**
   * DoubleCheck runs the module's factory on the first get() only, and later calls on this
   * component return that stored presenter.
   */
  private Provider<DailySignPresenter> providePresenterProvider;

  private DaggerDailySignComponent(DailySignModule dailySignModuleParam,
      AppComponent appComponentParam) {

    initialize(dailySignModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final DailySignModule dailySignModuleParam,
      final AppComponent appComponentParam) {
    this.providePresenterProvider =
        DoubleCheck.provider(DailySignModule_ProvidePresenterFactory.create(dailySignModuleParam));
  }

  @Override
  public DailySignActivity inject(DailySignActivity dailySignActivity) {
    return injectDailySignActivity(dailySignActivity);
  }

  @Override
  public DailySignPresenter presenter() {
    return providePresenterProvider.get();
  }

  /**
   * Sets the activity's presenter field through its members injector, then returns the activity it
   * was given.
   */
  private DailySignActivity injectDailySignActivity(DailySignActivity instance) {
    DailySignActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DailySignModule dailySignModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder dailySignModule(DailySignModule dailySignModule) {
      // Null throws NullPointerException at this call rather than later in build(), and a second
      // call replaces the earlier module.
      this.dailySignModule = Preconditions.checkNotNull(dailySignModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called. Each call makes a new
     * component with its own presenter cache.
     */
    public DailySignComponent build() {
      Preconditions.checkBuilderRequirement(dailySignModule, DailySignModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDailySignComponent(dailySignModule, appComponent);
    }
  }
}
