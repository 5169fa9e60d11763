/*
 * Assembles the species-grass community screen's dependencies. The Builder must be given a
 * SpeciesGrassCommunityModule and an AppComponent, and build() refuses to continue until both are
 * set. The private constructor then makes one cached presenter provider, which both inject() and
 * presenter() read. An activity injected by a component and a later presenter() call on that
 * component therefore share one presenter.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.SpeciesGrassCommunityActivity;
import cn.landanor.mobile.ui.home.recommend.SpeciesGrassCommunityActivity_MembersInjector;
import cn.landanor.mobile.ui.home.recommend.module.SpeciesGrassCommunityModule;
import cn.landanor.mobile.ui.home.recommend.module.SpeciesGrassCommunityModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.home.recommend.presenter.SpeciesGrassCommunityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpeciesGrassCommunityComponent implements SpeciesGrassCommunityComponent {
  /**
   * Filled in once by initialize() during construction and never reassigned. Because of the
   * DoubleCheck wrapper, get() makes the presenter on the first call and reuses it afterwards.
   */
  private Provider<SpeciesGrassCommunityPresenter> providePresenterProvider;

  private DaggerSpeciesGrassCommunityComponent(SpeciesGrassCommunityModule speciesGrassCommunityModuleParam,
      AppComponent appComponentParam) {

    initialize(speciesGrassCommunityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SpeciesGrassCommunityModule speciesGrassCommunityModuleParam,
      final AppComponent appComponentParam) {
    // Without the DoubleCheck wrapper, each get() would call the module again, and the activity
    // and presenter() could end up holding different presenters.
    this.providePresenterProvider =
        DoubleCheck.provider(
            SpeciesGrassCommunityModule_ProvidePresenterFactory.create(speciesGrassCommunityModuleParam));
  }

  @Override
  public SpeciesGrassCommunityActivity inject(SpeciesGrassCommunityActivity speciesGrassCommunityActivity) {
    return injectSpeciesGrassCommunityActivity(speciesGrassCommunityActivity);
  }

  @Override
  public SpeciesGrassCommunityPresenter presenter() {
    return providePresenterProvider.get();
  }

  /**
   * Gets the presenter, creating it on the first use, and assigns it through the activity's
   * members injector. Returns the activity unchanged apart from that field.
   */
  private SpeciesGrassCommunityActivity injectSpeciesGrassCommunityActivity(
      SpeciesGrassCommunityActivity instance) {
    SpeciesGrassCommunityActivity_MembersInjector.injectPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SpeciesGrassCommunityModule speciesGrassCommunityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder speciesGrassCommunityModule(SpeciesGrassCommunityModule speciesGrassCommunityModule) {
      // A null argument throws NullPointerException here, and repeated calls keep only the last
      // module.
      this.speciesGrassCommunityModule = Preconditions.checkNotNull(speciesGrassCommunityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if a setter was skipped. Every call
     * returns a separate component with a separate presenter cache.
     */
    public SpeciesGrassCommunityComponent build() {
      Preconditions.checkBuilderRequirement(speciesGrassCommunityModule, SpeciesGrassCommunityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSpeciesGrassCommunityComponent(speciesGrassCommunityModule, appComponent);
    }
  }
}
