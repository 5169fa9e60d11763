/*
 * Builds the home fragment's dependency graph around a single HomePresenter.
 * HomeFragmentComponentBuilder takes a FragmentHomeModule through fragmentHomeModule() and an
 * AppComponent through appComponent(). build() passes both to the private constructor, whose
 * initialize call sets the presenter provider before any other method can run. homePresenter() and
 * inject(FragmentHome) then draw from that provider, so the presenter they give out is one and the
 * same object.
 */
package app.ui.home.di;

import app.home.classify.HomePresenter;
import app.home.injection.FragmentHomeMembersInjector;
import app.ui.home.di2.FragmentHomeModule;
import app.ui.home.di2.FragmentHomePresenterFactory;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.FragmentHome;
import cn.landanor.mobile.ui.home.component.HomeFragmentComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentComponentImpl implements HomeFragmentComponent {
  /**
   * Assigned only in initialize, and the constructor is its sole caller, so the field is set
   * before any public method can read it.
   */
  private Provider<HomePresenter> presenter;

  private HomeFragmentComponentImpl(FragmentHomeModule module,
                                    AppComponent appComponent) {

    initialize(module, appComponent);
  }

  public static HomeFragmentComponentBuilder builder() {
    return new HomeFragmentComponentBuilder();
  }

  private void initialize(final FragmentHomeModule module, final AppComponent appComponent){
    // One presenter instance is cached for the lifetime of this component
    this.presenter = DoubleCheck.provider(FragmentHomePresenterFactory.create(module));
  }

  @Override
  public HomePresenter homePresenter() {
    return presenter.get();
  }

  @Override
  public FragmentHome inject(FragmentHome fragment) {
    return injectFragment(fragment);
  }

  private FragmentHome injectFragment(FragmentHome instance) {
    // Sets the fragment's presenter through the members injector and returns the same fragment, so
    // the caller can use the result of inject() directly.
    FragmentHomeMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class HomeFragmentComponentBuilder {
    private FragmentHomeModule module;

    private AppComponent appComponent;

    private HomeFragmentComponentBuilder() {
    }

    public HomeFragmentComponentBuilder fragmentHomeModule(FragmentHomeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public HomeFragmentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeFragmentComponent build() {
      // Throws IllegalStateException when fragmentHomeModule() was skipped, and the check on the
      // next line does the same for appComponent().
      Preconditions.checkBuilderRequirement(module, FragmentHomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HomeFragmentComponentImpl(module, appComponent);
    }
  }
}
