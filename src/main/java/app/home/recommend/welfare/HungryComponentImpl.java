/*
 * Injects a HungryActivityPresenter into HungryActivity. HungryBuilder takes a
 * HungryActivityModule through hungryActivityModule(...) and an AppComponent, and refuses null for
 * either. build() fails unless both were set. The constructor builds one cached presenter provider
 * from the module. inject() and presenter() share that provider, so one component always hands out
 * the same presenter.
 */
package app.home.recommend.welfare;

import app.home.recommend.di.HungryActivityModule;
import app.home.recommend.di.HungryPresenterFactory;
import app.home.recommend.presenter.HungryActivityPresenter;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.HungryActivity;
import cn.landanor.mobile.ui.home.recommend.component.HungryComponent;
import ui.home.recommend.injector.HungryActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HungryComponentImpl implements HungryComponent {
  private Provider<HungryActivityPresenter> presenterProvider;

  private HungryComponentImpl(HungryActivityModule hungryModuleParam,
      AppComponent appComponentParam) {

    initialize(hungryModuleParam, appComponentParam);
  }

  public static HungryBuilder builder() {
    return new HungryBuilder();
  }

  private void initialize(final HungryActivityModule hungryModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck ensures the module's factory result is created once and then reused for each
    // get() on this component, including concurrent first calls.
    this.presenterProvider = DoubleCheck.provider(HungryPresenterFactory.create(hungryModuleParam));
  }

  private HungryActivity injectActivity(HungryActivity instance) {
    // Uses the static field setter with the shared presenter, so every activity injected by this
    // component gets the same object.
    HungryActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public HungryActivityPresenter presenter() {
    return presenterProvider.get();
  }

  @Override
  public HungryActivity inject(HungryActivity activity) {
    return injectActivity(activity);
  }

  public static final class HungryBuilder {
    private HungryActivityModule module;

    private AppComponent appComponent;

    private HungryBuilder() {
    }

    /**
     * NullPointerException on null; a repeated call replaces the earlier module.
     */
    public HungryBuilder hungryActivityModule(HungryActivityModule hungryModule) {
      this.module = Preconditions.checkNotNull(hungryModule);
      return this;
    }

    public HungryBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HungryComponent build() {
      // IllegalStateException naming HungryActivityModule if hungryActivityModule(...) was never
      // called.
      Preconditions.checkBuilderRequirement(module, HungryActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HungryComponentImpl(module, appComponent);
    }
  }
}
