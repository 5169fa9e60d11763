/*
 * Builds the graph for FragmentHome. The Builder takes a HomeFragmentModule and an AppComponent,
 * build() constructs the component, and initialize stores a caching provider over the module's
 * presenter factory. inject() hands that provider's HomeFramentPresenter to the fragment, and
 * presenter() returns the same object.
 */
package cn.landanor.mobile.ui.home.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.FragmentHome;
import cn.landanor.mobile.ui.home.FragmentHome_MembersInjector;
import cn.landanor.mobile.ui.home.module.HomeFragmentModule;
import cn.landanor.mobile.ui.home.module.HomeFragmentModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.home.presenter.HomeFramentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {
  private Provider<HomeFramentPresenter> providePresenterProvider;

  private DaggerHomeFragmentComponent(
      HomeFragmentModule homeFragmentModuleParam,
      AppComponent appComponent) {
    initialize(homeFragmentModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final HomeFragmentModule homeFragmentModuleParam,
      final AppComponent appComponent) {
    // DoubleCheck keeps the first presenter it makes, so the fragment and presenter() callers
    // share one instance per component. Building a second component yields a separate presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(
            HomeFragmentModule_ProvidePresenterFactory.create(homeFragmentModuleParam));
  }

  @Override
  public FragmentHome inject(FragmentHome fragmentHome) {
    return injectFragmentHome(fragmentHome);
  }

  @Override
  public HomeFramentPresenter presenter() {
    return providePresenterProvider.get();
  }

  private FragmentHome injectFragmentHome(FragmentHome instance) {
    // The presenter is fetched here, so it is only created on the first inject() or presenter()
    // call.
    FragmentHome_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeFragmentModule homeFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeFragmentModule(HomeFragmentModule homeFragmentModule) {
      // Null is rejected immediately with a NullPointerException.
      this.homeFragmentModule = Preconditions.checkNotNull(homeFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeFragmentComponent build() {
      // Throws IllegalStateException if either setter was skipped.
      Preconditions.checkBuilderRequirement(homeFragmentModule, HomeFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeFragmentComponent(homeFragmentModule, appComponent);
    }
  }
}
