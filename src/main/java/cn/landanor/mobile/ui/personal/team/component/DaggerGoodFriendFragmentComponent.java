/*
 * Builds the dependencies of a GoodFriendFragment. The Builder collects a GoodFriendFragmentModule
 * and an AppComponent, and build() checks that both were given. The constructor then wraps the
 * module's presenter factory in a DoubleCheck provider. Both inject() and
 * personalGoodFriendFragmentPresenter() read that one provider, so the presenter placed in the
 * fragment and the one returned later are the same object for the life of this component.
 */
package cn.landanor.mobile.ui.personal.team.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.team.GoodFriendFragment;
import cn.landanor.mobile.ui.personal.team.GoodFriendFragment_MembersInjector;
import cn.landanor.mobile.ui.personal.team.module.GoodFriendFragmentModule;
import cn.landanor.mobile.ui.personal.team.module.GoodFriendFragmentModule_ProvideGoodFriendFragmentPresenterFactory;
import cn.landanor.mobile.ui.personal.team.presenter.GoodFriendFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoodFriendFragmentComponent implements GoodFriendFragmentComponent {
  /**
   * Set once in initialize. DoubleCheck calls the factory on the first get() and returns that
   * cached presenter on every later get().
   */
  private Provider<GoodFriendFragmentPresenter> provideGoodFriendFragmentPresenterProvider;

  private DaggerGoodFriendFragmentComponent(
      GoodFriendFragmentModule goodFriendFragmentModuleParam, AppComponent appComponentParam) {
    initialize(goodFriendFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final GoodFriendFragmentModule goodFriendFragmentModuleParam,
      final AppComponent appComponentParam) {

    // Wrapping in DoubleCheck is what keeps the presenter single per component. Without it each
    // get() would build a new GoodFriendFragmentPresenter, and the fragment and callers of
    // personalGoodFriendFragmentPresenter would hold different ones.
    this.provideGoodFriendFragmentPresenterProvider =
        DoubleCheck.provider(
            GoodFriendFragmentModule_ProvideGoodFriendFragmentPresenterFactory.create(
                goodFriendFragmentModuleParam));
  }

  @Override
  public GoodFriendFragment inject(GoodFriendFragment fragment) {
    return injectGoodFriendFragment(fragment);
  }

  @Override
  public GoodFriendFragmentPresenter personalGoodFriendFragmentPresenter() {
    return provideGoodFriendFragmentPresenterProvider.get();
  }

  /**
   * Writes the cached presenter into the fragment's presenter field and returns the same fragment,
   * so the caller can chain on it.
   */
  private GoodFriendFragment injectGoodFriendFragment(GoodFriendFragment instance) {
    GoodFriendFragment_MembersInjector.injectPresenter(
        instance, provideGoodFriendFragmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoodFriendFragmentModule goodFriendFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder goodFriendFragmentModule(GoodFriendFragmentModule goodFriendFragmentModule) {
      this.goodFriendFragmentModule = Preconditions.checkNotNull(goodFriendFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called. The setters already reject
     * null with NullPointerException, so a built component always has both inputs.
     */
    public GoodFriendFragmentComponent build() {
      Preconditions.checkBuilderRequirement(
          goodFriendFragmentModule, GoodFriendFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodFriendFragmentComponent(goodFriendFragmentModule, appComponent);
    }
  }
}
