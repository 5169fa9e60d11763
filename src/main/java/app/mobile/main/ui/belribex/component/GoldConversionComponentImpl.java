/*
 * Supplies GoldConversionActivity with its presenter. GoldConversionBuilder records a
 * GoldConversionModule and an AppComponent, build checks both, and the private constructor runs
 * initialize. initialize wraps GoldConversionPresenterFactory in DoubleCheck, so the presenter is
 * created on first request and then reused by both getPresenter and inject for the life of this
 * component.
 */
package app.mobile.main.ui.belribex.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.GoldConversionActivity;
import cn.landanor.mobile.ui.belribex.component.GoldConversionComponent;

import app.belribex.activity11.GoldConversionPresenter;
import ui.belribex.di.GoldConversionModule;
import ui.belribex.di.GoldConversionPresenterFactory;

import app.mobile.main.ui.belribex.GoldConversionMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoldConversionComponentImpl implements GoldConversionComponent {
  private Provider<GoldConversionPresenter> presenterProvider;

  private GoldConversionComponentImpl(GoldConversionModule goldConversionModule,
      AppComponent appComponentParam) {

    initialize(goldConversionModule, appComponentParam);

  }

  /**
   * Returns a new builder every time; components built from different builders never share a
   * presenter.
   */
  public static GoldConversionBuilder builder() {
    return new GoldConversionBuilder();
  }

  private void initialize(final GoldConversionModule goldConversionModule,
      final AppComponent appComponentParam) {
    // The factory is called at most once through DoubleCheck; later gets, including concurrent
    // ones, return the cached instance.
    this.presenterProvider = DoubleCheck.provider(GoldConversionPresenterFactory.create(goldConversionModule));
  }

  @Override
  public GoldConversionPresenter getPresenter() {
    return presenterProvider.get();
  }

  @Override
  public GoldConversionActivity inject(GoldConversionActivity activity) {
    injectActivity(activity);
    return activity;
  }

  private GoldConversionActivity injectActivity(GoldConversionActivity instance) {
    // Passes the cached presenter to the static injector, so the activity's field matches what
    // getPresenter returns.
    GoldConversionMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class GoldConversionBuilder {
    private GoldConversionModule goldConversionModule;

    private AppComponent appComponent;

    private GoldConversionBuilder() {
    }

    public GoldConversionBuilder goldConversionModule(GoldConversionModule goldConversionModule) {
      // checkNotNull throws NullPointerException for a null module right here, so the fault is not
      // deferred to build.
      this.goldConversionModule = Preconditions.checkNotNull(goldConversionModule);
      return this;
    }

    public GoldConversionBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoldConversionComponent build() {
      // Missing either the module or the AppComponent makes this throw IllegalStateException
      // naming that class.
      Preconditions.checkBuilderRequirement(goldConversionModule, GoldConversionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GoldConversionComponentImpl(goldConversionModule, appComponent);
    }
  }
}
