/*
 * Builds the good-friend fragment's presenter binding from a GoodFriendModule and an AppComponent.
 * The Builder collects both and build() checks them before calling the private constructor.
 * initialize then stores the module's presenter factory wrapped in DoubleCheck.provider.
 * injectFragment writes a presenter from that provider into the fragment, and getPresenter returns
 * one from the same provider.
 */
package app.personal.team.component;

import app.personal.team.GoodFriendFragmentMembersInjector;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.team.GoodFriendFragment;
import cn.landanor.mobile.ui.personal.team.component.GoodFriendFragmentComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ui.team.di.GoodFriendModule;
import ui.team.di.GoodFriendPresenterFactory;
import ui.team.presenter.GoodFriendPresenter;

public final class GoodFriendFragmentComponentImpl implements GoodFriendFragmentComponent {
  /**
   * Assigned only by initialize during construction, so it is never null on a built component.
   */
  private Provider<GoodFriendPresenter> presenter;

  private GoodFriendFragmentComponentImpl(GoodFriendModule goodFriendFragmentModuleParam,
      AppComponent appComponent) {
    initialize(goodFriendFragmentModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GoodFriendModule goodFriendFragmentModuleParam,
      final AppComponent appComponent) {
    // Only the module feeds the presenter provider. The wrapper from DoubleCheck.provider decides whether
    // injectFragment() and getPresenter() share one presenter.
    this.presenter = DoubleCheck.provider(GoodFriendPresenterFactory.create(goodFriendFragmentModuleParam));
  }

  @Override
  public GoodFriendFragment injectFragment(GoodFriendFragment goodFriendFragment) {
    return injectGoodFriendFragment(goodFriendFragment);
  }

  @Override
  public GoodFriendPresenter getPresenter() {
    return presenter.get();
  }

  private GoodFriendFragment injectGoodFriendFragment(GoodFriendFragment instance) {
    // Uses the members injector's static method directly, with the value from the same provider
    // that getPresenter reads.
    GoodFriendFragmentMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * build() hands both fields to Preconditions.checkBuilderRequirement before constructing, so set the module and the AppComponent
   * first.
   */
  public static final class Builder {
    private GoodFriendModule goodFriendFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder goodFriendModule(GoodFriendModule goodFriendFragmentModule) {
      // A null module fails immediately with a NullPointerException, before build() is ever
      // reached.
      this.goodFriendFragmentModule = Preconditions.checkNotNull(goodFriendFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodFriendFragmentComponent build() {
      // Throws IllegalStateException naming the class if its setter was skipped, so no component
      // exists without both dependencies.
      Preconditions.checkBuilderRequirement(goodFriendFragmentModule, GoodFriendModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GoodFriendFragmentComponentImpl(goodFriendFragmentModule, appComponent);
    }
  }

}
