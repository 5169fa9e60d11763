/*
 * Wires a ClearanceFragmentPresenter into a ClearanceGoodCDFragment. The nested builder collects a
 * ClearanceGoodCDFragmentModule and an AppComponent and rejects nulls. It then passes both to the
 * private constructor, which sets up one cached presenter provider. Both presenter() and inject()
 * read that provider, so within one component the fragment's field and any direct caller get the
 * same presenter instance. Each build() makes a new component, with its own provider and so its
 * own presenter.
 */
package app.home.recommend.welfare;

import app.home.recommend.di.ClearanceGoodCDFragmentModule;
import app.home.recommend.di.ClearanceGoodCDPresenterFactory;
import app.home.recommend.presenter.ClearanceFragmentPresenter;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.ClearanceGoodCDFragment;
import cn.landanor.mobile.ui.home.recommend.component.ClearanceGoodCDComponent;
import ui.home.recommend.injector.ClearanceGoodCDFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClearanceGoodCDComponentImpl implements ClearanceGoodCDComponent {
  private Provider<ClearanceFragmentPresenter> presenterProvider;

  private ClearanceGoodCDComponentImpl(ClearanceGoodCDFragmentModule clearanceGoodCDModuleParam,
      AppComponent appComponentParam) {

    initialize(clearanceGoodCDModuleParam, appComponentParam);
  }

  public static ClearanceGoodCDBuilder builder() {
    return new ClearanceGoodCDBuilder();
  }

  private void initialize(final ClearanceGoodCDFragmentModule clearanceGoodCDModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck keeps the first presenter the module's factory returns and hands it back on
    // every later get(). It locks, so two threads asking at once still share one instance.
    this.presenterProvider = DoubleCheck.provider(ClearanceGoodCDPresenterFactory.create(clearanceGoodCDModuleParam));
  }

  private ClearanceGoodCDFragment injectFragment(ClearanceGoodCDFragment instance) {
    // Assigns the field through the static helper instead of a MembersInjector object, reusing the
    // presenter cached above.
    ClearanceGoodCDFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public ClearanceFragmentPresenter presenter() {
    return presenterProvider.get();
  }

  @Override
  public ClearanceGoodCDFragment inject(ClearanceGoodCDFragment activity) {
    return injectFragment(activity);
  }

  public static final class ClearanceGoodCDBuilder {
    private ClearanceGoodCDFragmentModule module;

    private AppComponent appComponent;

    private ClearanceGoodCDBuilder() {
    }

    /**
     * Null fails at once with NullPointerException; a second call replaces the module set earlier.
     */
    public ClearanceGoodCDBuilder module(
        ClearanceGoodCDFragmentModule clearanceGoodCDModule) {
      this.module = Preconditions.checkNotNull(clearanceGoodCDModule);
      return this;
    }

    public ClearanceGoodCDBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ClearanceGoodCDComponent build() {
      // Throws IllegalStateException naming the missing type if module(...) was never called. The
      // setters already refuse null, so an unset field is the only way to fail here.
      Preconditions.checkBuilderRequirement(module, ClearanceGoodCDFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ClearanceGoodCDComponentImpl(module, appComponent);
    }
  }
}
