/*
 * Adapts ClearanceGoodModule.providePresenter to the Factory interface. get() forwards to the
 * static providePresenter, which null-checks the module's result. Since the module constructs a
 * presenter per call, repeated bare get() calls return distinct presenters.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.presenter.ClearanceGoodPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClearanceGoodModule_ProvidePresenterFactory implements Factory<ClearanceGoodPresenter> {
  private final ClearanceGoodModule module;

  public ClearanceGoodModule_ProvidePresenterFactory(ClearanceGoodModule module) {
    this.module = module;
  }

  @Override
  public ClearanceGoodPresenter get() {
    // No caching here; wrap in DoubleCheck or a similar provider to share one presenter.
    return providePresenter(module);
  }

  public static ClearanceGoodModule_ProvidePresenterFactory create(ClearanceGoodModule module) {
    return new ClearanceGoodModule_ProvidePresenterFactory(module);
  }

  /**
   * A null presenter from the module becomes a NullPointerException with this message, never a
   * null return.
   */
  public static ClearanceGoodPresenter providePresenter(ClearanceGoodModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
