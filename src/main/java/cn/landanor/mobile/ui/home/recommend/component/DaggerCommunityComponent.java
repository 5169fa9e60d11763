/*
 * Creates the Dagger component that gives a CommunityActivity its CommunityPresenter. Builder
 * gathers a CommunityModule and an AppComponent, and build refuses to proceed unless both are set.
 * The constructor then runs initialize, which wraps the module factory in DoubleCheck. inject
 * writes the cached presenter into the activity, and presenter hands the same object back to
 * callers.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.CommunityActivity;
import cn.landanor.mobile.ui.home.recommend.CommunityActivity_MembersInjector;
import cn.landanor.mobile.ui.home.recommend.module.CommunityModule;
import cn.landanor.mobile.ui.home.recommend.module.CommunityModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.home.recommend.presenter.CommunityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommunityComponent implements CommunityComponent {
  /**
   * Holds the cached provider and stays null until initialize runs in the constructor.
   */
  private Provider<CommunityPresenter> providePresenterProvider;

  private DaggerCommunityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.providePresenterProvider = DoubleCheck.provider(CommunityModule_ProvidePresenterFactory.create(builder.communityModule));
  }

  @Override
  public CommunityActivity inject(CommunityActivity activity) {
    return injectCommunityActivity(activity);
  }

  @Override
  public CommunityPresenter presenter() {
    return providePresenterProvider.get();
  }

  private CommunityActivity injectCommunityActivity(CommunityActivity instance) {
    // Goes through the injector's static method instead of a MembersInjector object and reuses
    // this component's cached presenter.
    CommunityActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CommunityModule communityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder communityModule(CommunityModule communityModule) {
      this.communityModule = Preconditions.checkNotNull(communityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CommunityComponent build() {
      // The checks run in this order, so when both values are missing the module is reported
      // first.
      Preconditions.checkBuilderRequirement(communityModule, CommunityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommunityComponent(this);
    }
  }
}
