package cn.landanor.mobile.ui.belribex.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.FragmentBelriBex;
import cn.landanor.mobile.ui.belribex.FragmentBelriBex_MembersInjector;
import cn.landanor.mobile.ui.belribex.module.BelriBexModule;
import cn.landanor.mobile.ui.belribex.module.BelriBexModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.belribex.presenter.BelriBexPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires FragmentBelriBex to its presenter. Construct it only through builder(), which needs a
 * module and an AppComponent.
 */
public final class DaggerBelriBexComponent implements BelriBexComponent {
  private Provider<BelriBexPresenter> providePresenterProvider;

  private DaggerBelriBexComponent(BelriBexModule belriBexModuleParam,
      AppComponent appComponentParam) {
    initialize(belriBexModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BelriBexModule belriBexModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck caches the first presenter, so inject() and presenter() give the same instance
    // for each component.
    this.providePresenterProvider =
        DoubleCheck.provider(BelriBexModule_ProvidePresenterFactory.create(belriBexModuleParam));
  }

  @Override
  public FragmentBelriBex inject(FragmentBelriBex fragmentBelriBex) {
    return injectFragmentBelriBex(fragmentBelriBex);
  }

  @Override
  public BelriBexPresenter presenter() {
    return providePresenterProvider.get();
  }

  private FragmentBelriBex injectFragmentBelriBex(FragmentBelriBex instance) {
    // Puts the cached presenter into the fragment's field and returns that same fragment.
    FragmentBelriBex_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BelriBexModule belriBexModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder belriBexModule(BelriBexModule belriBexModule) {
      // A null module throws here through checkNotNull.
      this.belriBexModule = Preconditions.checkNotNull(belriBexModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BelriBexComponent build() {
      // Both dependencies are required. build() throws IllegalStateException naming whichever one
      // is missing.
      if (belriBexModule == null) {
        throw new IllegalStateException(BelriBexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBelriBexComponent(belriBexModule, appComponent);
    }
  }
}
