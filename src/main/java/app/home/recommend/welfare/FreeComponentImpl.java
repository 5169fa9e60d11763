/*
 * Connects FreeActivity to a FreeActivityPresenter. The builder must receive a FreeActivityModule
 * and an AppComponent before build() creates the component. The component holds one cached
 * provider built from the module's presenter factory. That provider is read by both inject() and
 * presenter(), so they yield the same presenter for the life of the component.
 */
package app.home.recommend.welfare;

import app.home.recommend.di.FreeActivityModule;
import app.home.recommend.di.FreePresenterFactory;
import app.home.recommend.presenter.FreeActivityPresenter;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.FreeActivity;
import cn.landanor.mobile.ui.home.recommend.component.FreeComponent;
import ui.home.recommend.injector.FreeActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeComponentImpl implements FreeComponent {
  private Provider<FreeActivityPresenter> presenterProvider;

  private FreeComponentImpl(FreeActivityModule freeModuleParam, AppComponent appComponentParam) {

    initialize(freeModuleParam, appComponentParam);
  }

  public static FreeBuilder builder() {
    return new FreeBuilder();
  }

  private void initialize(final FreeActivityModule freeModuleParam,
      final AppComponent appComponentParam) {
    // The DoubleCheck wrapper keeps one presenter per component: the first get() builds it and
    // every later get() returns it.
    this.presenterProvider = DoubleCheck.provider(FreePresenterFactory.create(freeModuleParam));
  }

  private FreeActivity injectActivity(FreeActivity instance) {
    // Sets the activity's field through the static helper, using the cached presenter.
    FreeActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public FreeActivityPresenter presenter() {
    return presenterProvider.get();
  }

  @Override
  public FreeActivity inject(FreeActivity activity) {
    return injectActivity(activity);
  }

  public static final class FreeBuilder {
    private FreeActivityModule module;

    private AppComponent appComponent;

    private FreeBuilder() {
    }

    /**
     * Null is refused with NullPointerException before it can be stored.
     */
    public FreeBuilder module(FreeActivityModule freeModule) {
      this.module = Preconditions.checkNotNull(freeModule);
      return this;
    }

    public FreeBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FreeComponent build() {
      // Throws IllegalStateException if no FreeActivityModule was given.
      Preconditions.checkBuilderRequirement(module, FreeActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FreeComponentImpl(module, appComponent);
    }
  }
}
