/*
 * Builds the Dagger component that injects a RankingPresenter into a RankingActivity. The Builder
 * requires a RankingModule and an AppComponent before build. The private constructor calls
 * initialize, which stores a DoubleCheck-wrapped provider over the module's factory, and inject
 * and presenter both fetch from it.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.RankingActivity;
import cn.landanor.mobile.ui.home.recommend.RankingActivity_MembersInjector;
import cn.landanor.mobile.ui.home.recommend.module.RankingModule;
import cn.landanor.mobile.ui.home.recommend.module.RankingModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.home.recommend.presenter.RankingPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRankingComponent implements RankingComponent {
  private Provider<RankingPresenter> providePresenterProvider;

  private DaggerRankingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // With DoubleCheck the first get creates the presenter, and later gets, including from other
    // threads, reuse it.
    this.providePresenterProvider = DoubleCheck.provider(RankingModule_ProvidePresenterFactory.create(builder.rankingModule));
  }

  @Override
  public RankingActivity inject(RankingActivity activity) {
    return injectRankingActivity(activity);
  }

  @Override
  public RankingPresenter presenter() {
    // Exposes the same instance that inject writes into the activity.
    return providePresenterProvider.get();
  }

  private RankingActivity injectRankingActivity(RankingActivity instance) {
    RankingActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RankingModule rankingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder rankingModule(RankingModule rankingModule) {
      // checkNotNull throws NullPointerException at once for a null module.
      this.rankingModule = Preconditions.checkNotNull(rankingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if rankingModule or appComponent was never set.
     */
    public RankingComponent build() {
      Preconditions.checkBuilderRequirement(rankingModule, RankingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRankingComponent(this);
    }
  }
}
