/*
 * Dagger Factory for AllMyOrderFragmentPresenter. Both get() and the static provide method call
 * the module's providePersonalFragmentPresenter, which constructs a new presenter on every call.
 * Any reuse implied by @ActivityScope comes from whatever wraps this factory, not from this class.
 */
package cn.landanor.mobile.ui.personal.order.module;

import cn.landanor.mobile.ui.personal.order.presenter.AllMyOrderFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllMyOrderFragmentModule_ProvidePersonalFragmentPresenterFactory implements Factory<AllMyOrderFragmentPresenter> {
  private final AllMyOrderFragmentModule module;

  public AllMyOrderFragmentModule_ProvidePersonalFragmentPresenterFactory(AllMyOrderFragmentModule module) {
    this.module = module;
  }

  @Override
  public AllMyOrderFragmentPresenter get() {
    // Each call reaches the module again, so two get() calls on this bare factory yield two
    // distinct presenters.
    return providePersonalFragmentPresenter(module);
  }

  public static AllMyOrderFragmentModule_ProvidePersonalFragmentPresenterFactory create(AllMyOrderFragmentModule module) {
    return new AllMyOrderFragmentModule_ProvidePersonalFragmentPresenterFactory(module);
  }

  public static AllMyOrderFragmentPresenter providePersonalFragmentPresenter(AllMyOrderFragmentModule module) {
    // The module's method returns a freshly constructed object, so this null check holds unless
    // that method is changed.
    return Preconditions.checkNotNull(module.providePersonalFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
