/*
 * Adapts FreeModule.providePresenter to the Factory interface. get() delegates to the static
 * providePresenter, which null-checks the module's result. Every bare get() yields a freshly built
 * FreePresenter.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.presenter.FreePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeModule_ProvidePresenterFactory implements Factory<FreePresenter> {
  private final FreeModule module;

  public FreeModule_ProvidePresenterFactory(FreeModule module) {
    this.module = module;
  }

  @Override
  public FreePresenter get() {
    // No memoization; wrap in DoubleCheck or similar to reuse one presenter.
    return providePresenter(module);
  }

  public static FreeModule_ProvidePresenterFactory create(FreeModule module) {
    return new FreeModule_ProvidePresenterFactory(module);
  }

  /**
   * Converts a null presenter into a NullPointerException with this message instead of returning
   * null.
   */
  public static FreePresenter providePresenter(FreeModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
