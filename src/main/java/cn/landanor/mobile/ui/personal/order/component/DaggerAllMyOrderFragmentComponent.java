/*
 * Builds an injector for AllMyOrderFragment that holds one AllMyOrderFragmentPresenter per
 * component. Callers use builder(), set both the module and the app component, then call build();
 * the private constructor runs initialize, which wraps the module's presenter factory in a caching
 * provider. inject and personalAllMyOrderFragmentPresenter both read that provider, so they hand
 * out the same presenter object.
 */
package cn.landanor.mobile.ui.personal.order.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.AllMyOrderFragment;
import cn.landanor.mobile.ui.personal.order.AllMyOrderFragment_MembersInjector;
import cn.landanor.mobile.ui.personal.order.module.AllMyOrderFragmentModule;
import cn.landanor.mobile.ui.personal.order.module.AllMyOrderFragmentModule_ProvidePersonalFragmentPresenterFactory;
import cn.landanor.mobile.ui.personal.order.presenter.AllMyOrderFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAllMyOrderFragmentComponent implements AllMyOrderFragmentComponent {
  /**
   * Set only in initialize. DoubleCheck makes the first get() call the factory, and every later
   * get() returns that stored result.
   */
  private Provider<AllMyOrderFragmentPresenter> providePersonalFragmentPresenterProvider;

  private DaggerAllMyOrderFragmentComponent(
      AllMyOrderFragmentModule allMyOrderFragmentModuleParam, AppComponent appComponent) {
    initialize(allMyOrderFragmentModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AllMyOrderFragmentModule allMyOrderFragmentModuleParam,
      final AppComponent appComponent) {
    this.providePersonalFragmentPresenterProvider = DoubleCheck.provider(AllMyOrderFragmentModule_ProvidePersonalFragmentPresenterFactory.create(allMyOrderFragmentModuleParam));
  }

  @Override
  public AllMyOrderFragment inject(AllMyOrderFragment fragment) {
    AllMyOrderFragment injectedAllMyOrderFragment = injectAllMyOrderFragment(fragment);
    return injectedAllMyOrderFragment;
  }

  @Override
  public AllMyOrderFragmentPresenter personalAllMyOrderFragmentPresenter() {
    return providePersonalFragmentPresenterProvider.get();
  }

  private AllMyOrderFragment injectAllMyOrderFragment(AllMyOrderFragment instance) {
    // Calls the static injectPresenter with the cached presenter. For example, injecting fragments
    // A and B through one component gives both of them the same presenter, and
    // personalAllMyOrderFragmentPresenter() returns that object too.
    AllMyOrderFragment_MembersInjector.injectPresenter(instance, providePersonalFragmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AllMyOrderFragmentModule allMyOrderFragmentModule;

    private Builder() {
    }

    public Builder allMyOrderFragmentModule(AllMyOrderFragmentModule allMyOrderFragmentModule) {
      this.allMyOrderFragmentModule = Preconditions.checkNotNull(allMyOrderFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AllMyOrderFragmentComponent build() {
      // build throws an IllegalStateException if either setter was skipped, since both fields
      // start null. The setters themselves reject null arguments right away.
      Preconditions.checkBuilderRequirement(allMyOrderFragmentModule, AllMyOrderFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAllMyOrderFragmentComponent(allMyOrderFragmentModule, appComponent);
    }
  }
}
