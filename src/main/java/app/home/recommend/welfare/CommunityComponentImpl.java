/*
 * Gives CommunityActivity its CommunityActivismPresenter. CommunityBuilder requires both a
 * CommunityActivityModule and an AppComponent before build() will construct the component. The
 * constructor turns the module's presenter factory into one cached provider. inject() stores that
 * provider's presenter in the activity, and presenter() returns the same object to other callers
 * of this component.
 */
package app.home.recommend.welfare;

import app.home.recommend.di.CommunityActivityModule;
import app.home.recommend.di.CommunityPresenterFactory;
import app.home.recommend.presenter.CommunityActivismPresenter;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.CommunityActivity;
import cn.landanor.mobile.ui.home.recommend.component.CommunityComponent;
import ui.home.recommend.injector.CommunityActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityComponentImpl implements CommunityComponent {
  private Provider<CommunityActivismPresenter> presenterProvider;

  private CommunityComponentImpl(CommunityActivityModule communityModuleParam,
      AppComponent appComponentParam) {

    initialize(communityModuleParam, appComponentParam);
  }

  public static CommunityBuilder builder() {
    return new CommunityBuilder();
  }

  private void initialize(final CommunityActivityModule communityModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck caches the first presenter built from the module, so repeated get() calls on
    // this component never build a second one.
    this.presenterProvider = DoubleCheck.provider(CommunityPresenterFactory.create(communityModuleParam));
  }

  private CommunityActivity injectActivity(CommunityActivity instance) {
    // The presenter comes from the shared cached provider, so injecting two activities with one
    // component gives both the same presenter.
    CommunityActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public CommunityActivismPresenter presenter() {
    return presenterProvider.get();
  }

  @Override
  public CommunityActivity inject(CommunityActivity activity) {
    return injectActivity(activity);
  }

  public static final class CommunityBuilder {
    private CommunityActivityModule module;

    private AppComponent appComponent;

    private CommunityBuilder() {
    }

    /**
     * Rejects null with NullPointerException; calling it again overwrites the stored module.
     */
    public CommunityBuilder module(CommunityActivityModule communityModule) {
      this.module = Preconditions.checkNotNull(communityModule);
      return this;
    }

    public CommunityBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CommunityComponent build() {
      // Fails with IllegalStateException naming CommunityActivityModule when module(...) was never
      // called.
      Preconditions.checkBuilderRequirement(module, CommunityActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CommunityComponentImpl(module, appComponent);
    }
  }
}
