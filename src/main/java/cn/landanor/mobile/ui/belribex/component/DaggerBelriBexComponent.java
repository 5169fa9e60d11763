/*
 * The Builder collects a module and an AppComponent, and build() rejects a missing one. The
 * private constructor then runs initialize() once, turning the module's presenter factory into a
 * single stored provider. inject() and getPresenter() both read that provider, so the fragment and
 * any getPresenter() caller work with the same presenter.
 */
package cn.landanor.mobile.ui.belribex.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.FragmentBelriBex;
import cn.landanor.mobile.ui.belribex.FragmentBelriBex_MembersInjector;
import ui.belribex.di.FragmentBelriBexModule;
import ui.belribex.di.FragmentBelriBexPresenterFactory;
import app.belribex.activity11.BelriBexTaskPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires FragmentBelriBex to its presenter. Construct it only through builder(), which needs a
 * module and an AppComponent.
 */
public final class DaggerBelriBexComponent implements BelriBexComponent {
  /**
   * Assigned only in initialize() and read by every later call; it is not final because the
   * assignment happens outside the constructor body.
   */
  private Provider<BelriBexTaskPresenter> providePresenterProvider;

  private DaggerBelriBexComponent(FragmentBelriBexModule belriBexModuleParam,
      AppComponent appComponentParam) {
    initialize(belriBexModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FragmentBelriBexModule belriBexModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck caches the first presenter, so inject() and getPresenter() give the same instance
    // for each component.
    this.providePresenterProvider =
        DoubleCheck.provider(FragmentBelriBexPresenterFactory.create(belriBexModuleParam));
  }

  @Override
  public FragmentBelriBex inject(FragmentBelriBex fragmentBelriBex) {
    // Returns the same fragment it was given, after its presenter field has been filled.
    return injectFragmentBelriBex(fragmentBelriBex);
  }

  @Override
  public BelriBexTaskPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  private FragmentBelriBex injectFragmentBelriBex(FragmentBelriBex instance) {
    // Uses the static helper rather than a MembersInjector instance, so the fragment gets the
    // cached presenter.
    FragmentBelriBex_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FragmentBelriBexModule belriBexModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder belriBexModule(FragmentBelriBexModule belriBexModule) {
      // checkNotNull throws on null, so a null module fails at this setter instead of in build().
      this.belriBexModule = Preconditions.checkNotNull(belriBexModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must run first; calling only appComponent(...) then build() throws
     * IllegalStateException naming the module class.
     */
    public BelriBexComponent build() {
      if (belriBexModule == null) {
        throw new IllegalStateException(FragmentBelriBexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBelriBexComponent(belriBexModule, appComponent);
    }
  }
}
