/*
 * Provides RankingActivity with a RankingPresenter. RankingBuilder collects a
 * RankingActivityModule via rankingActivityModule(...) and an AppComponent, refusing null for
 * either. build() checks that both are present and then constructs the component. The component
 * keeps one cached provider made from the module's presenter factory. inject() and presenter()
 * both read it, so they return the same presenter.
 */
package app.home.recommend.welfare;

import app.home.recommend.di.RankingActivityModule;
import app.home.recommend.di.RankingPresenterFactory;
import app.home.recommend.presenter.RankingPresenter;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.RankingActivity;
import cn.landanor.mobile.ui.home.recommend.component.RankingComponent;
import ui.home.recommend.injector.RankingActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankingComponentImpl implements RankingComponent {
  private Provider<RankingPresenter> presenterProvider;

  private RankingComponentImpl(RankingActivityModule rankingModuleParam,
      AppComponent appComponentParam) {

    initialize(rankingModuleParam, appComponentParam);
  }

  public static RankingBuilder builder() {
    return new RankingBuilder();
  }

  private void initialize(final RankingActivityModule rankingModuleParam,
      final AppComponent appComponentParam) {
    // With DoubleCheck, the first get() builds the presenter from the module and each later get()
    // reuses it, so this component owns exactly one RankingPresenter.
    this.presenterProvider = DoubleCheck.provider(RankingPresenterFactory.create(rankingModuleParam));
  }

  private RankingActivity injectActivity(RankingActivity instance) {
    // Assigns the cached presenter to the activity's field through the static injector helper.
    RankingActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public RankingPresenter presenter() {
    return presenterProvider.get();
  }

  @Override
  public RankingActivity inject(RankingActivity activity) {
    return injectActivity(activity);
  }

  public static final class RankingBuilder {
    private RankingActivityModule module;

    private AppComponent appComponent;

    private RankingBuilder() {
    }

    /**
     * Throws NullPointerException for null, so an unset module and a null module are caught at
     * different points.
     */
    public RankingBuilder rankingActivityModule(RankingActivityModule rankingModule) {
      this.module = Preconditions.checkNotNull(rankingModule);
      return this;
    }

    public RankingBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RankingComponent build() {
      // Reports a missing RankingActivityModule with IllegalStateException before any component is
      // built.
      Preconditions.checkBuilderRequirement(module, RankingActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RankingComponentImpl(module, appComponent);
    }
  }
}
