/*
 * Assembles the dependencies for the species-grass details screen. The Builder collects a
 * SpeciesGrassDetailsModule and an AppComponent and checks both in build(), and the private
 * constructor turns the module's presenter factory into one cached provider. Both inject() and
 * presenter() draw from that provider, so an activity and its component see the same presenter
 * instance.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.SpeciesGrassDetailsActivity;
import cn.landanor.mobile.ui.home.recommend.SpeciesGrassDetailsActivity_MembersInjector;
import cn.landanor.mobile.ui.home.recommend.module.SpeciesGrassDetailsModule;
import cn.landanor.mobile.ui.home.recommend.module.SpeciesGrassDetailsModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.home.recommend.presenter.SpeciesGrassDetailsPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpeciesGrassDetailsComponent implements SpeciesGrassDetailsComponent {
  /**
   * Caches through DoubleCheck: the first get() asks the module for the presenter, and later gets
   * return it without calling the module again.
   */
  private Provider<SpeciesGrassDetailsPresenter> providePresenterProvider;

  private DaggerSpeciesGrassDetailsComponent(SpeciesGrassDetailsModule speciesGrassDetailsModuleParam,
      AppComponent appComponentParam) {

    initialize(speciesGrassDetailsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SpeciesGrassDetailsModule speciesGrassDetailsModuleParam,
      final AppComponent appComponentParam) {
    // Runs only once, from the constructor, so the provider is set before inject() or presenter()
    // can be called.
    this.providePresenterProvider =
        DoubleCheck.provider(
            SpeciesGrassDetailsModule_ProvidePresenterFactory.create(speciesGrassDetailsModuleParam));
  }

  @Override
  public SpeciesGrassDetailsActivity inject(SpeciesGrassDetailsActivity speciesGrassDetailsActivity) {
    return injectSpeciesGrassDetailsActivity(speciesGrassDetailsActivity);
  }

  @Override
  public SpeciesGrassDetailsPresenter presenter() {
    return providePresenterProvider.get();
  }

  /**
   * Stores the cached presenter in the given activity through its members injector and returns
   * that same activity for chaining.
   */
  private SpeciesGrassDetailsActivity injectSpeciesGrassDetailsActivity(
      SpeciesGrassDetailsActivity instance) {
    SpeciesGrassDetailsActivity_MembersInjector.injectPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SpeciesGrassDetailsModule speciesGrassDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder speciesGrassDetailsModule(SpeciesGrassDetailsModule speciesGrassDetailsModule) {
      // Null fails immediately with NullPointerException, and calling this again replaces the
      // stored module.
      this.speciesGrassDetailsModule = Preconditions.checkNotNull(speciesGrassDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Unset requirements throw IllegalStateException. Two build() calls give two components, each
     * with its own presenter.
     */
    public SpeciesGrassDetailsComponent build() {
      Preconditions.checkBuilderRequirement(speciesGrassDetailsModule, SpeciesGrassDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSpeciesGrassDetailsComponent(speciesGrassDetailsModule, appComponent);
    }
  }
}
