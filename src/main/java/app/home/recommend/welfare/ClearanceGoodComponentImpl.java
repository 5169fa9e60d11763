/*
 * Supplies ClearanceGoodActivity with its ClearanceActivityPresenter. ClearanceGoodBuilder gathers
 * a ClearanceGoodActivityModule and an AppComponent, and build() only succeeds once both are set.
 * The component then creates a single cached provider from the module's presenter factory.
 * presenter() and inject() both draw from that provider, so an activity injected by this component
 * holds the same presenter that presenter() returns. Separate components built from separate
 * builders do not share presenters.
 */
package app.home.recommend.welfare;

import app.home.recommend.di.ClearanceGoodActivityModule;
import app.home.recommend.di.ClearanceGoodPresenterFactory;
import app.home.recommend.presenter.ClearanceActivityPresenter;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.ClearanceGoodActivity;
import cn.landanor.mobile.ui.home.recommend.component.ClearanceGoodComponent;
import ui.home.recommend.injector.ClearanceGoodActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClearanceGoodComponentImpl implements ClearanceGoodComponent {
  private Provider<ClearanceActivityPresenter> presenterProvider;

  private ClearanceGoodComponentImpl(ClearanceGoodActivityModule clearanceGoodModuleParam,
      AppComponent appComponentParam) {

    initialize(clearanceGoodModuleParam, appComponentParam);
  }

  public static ClearanceGoodBuilder builder() {
    return new ClearanceGoodBuilder();
  }

  private void initialize(final ClearanceGoodActivityModule clearanceGoodModuleParam,
      final AppComponent appComponentParam) {
    // Wrapping in DoubleCheck turns the factory into a per-component singleton: the first get()
    // creates the presenter and every later get() returns that same object, even across threads.
    this.presenterProvider = DoubleCheck.provider(ClearanceGoodPresenterFactory.create(clearanceGoodModuleParam));
  }

  private ClearanceGoodActivity injectActivity(ClearanceGoodActivity instance) {
    // Writes the activity's presenter field directly via the static injector method, so the
    // activity must already exist before inject is called.
    ClearanceGoodActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public ClearanceActivityPresenter presenter() {
    return presenterProvider.get();
  }

  @Override
  public ClearanceGoodActivity inject(ClearanceGoodActivity activity) {
    return injectActivity(activity);
  }

  public static final class ClearanceGoodBuilder {
    private ClearanceGoodActivityModule module;

    private AppComponent appComponent;

    private ClearanceGoodBuilder() {
    }

    /**
     * checkNotNull throws NullPointerException for a null module, so a null can never reach
     * build().
     */
    public ClearanceGoodBuilder clearanceGoodActivityModule(
        ClearanceGoodActivityModule clearanceGoodModule) {
      this.module = Preconditions.checkNotNull(clearanceGoodModule);
      return this;
    }

    public ClearanceGoodBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ClearanceGoodComponent build() {
      // IllegalStateException if clearanceGoodActivityModule(...) was skipped; appComponent is
      // checked the same way on the next line.
      Preconditions.checkBuilderRequirement(module, ClearanceGoodActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ClearanceGoodComponentImpl(module, appComponent);
    }
  }
}
