/*
 * Adapts ClearanceGoodCDModule.providePresenter to the Factory interface. get() forwards to the
 * static providePresenter, which null-checks the module's result. Because the module builds a
 * fresh presenter per call, each bare get() yields a new ClearanceGoodCDPresenter.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.presenter.ClearanceGoodCDPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClearanceGoodCDModule_ProvidePresenterFactory implements Factory<ClearanceGoodCDPresenter> {
  private final ClearanceGoodCDModule module;

  public ClearanceGoodCDModule_ProvidePresenterFactory(ClearanceGoodCDModule module) {
    this.module = module;
  }

  @Override
  public ClearanceGoodCDPresenter get() {
    // Each call reaches the module again, so callers wanting one presenter must wrap this factory
    // in a caching provider.
    return providePresenter(module);
  }

  public static ClearanceGoodCDModule_ProvidePresenterFactory create(ClearanceGoodCDModule module) {
    return new ClearanceGoodCDModule_ProvidePresenterFactory(module);
  }

  /**
   * Rejects a null presenter with NullPointerException carrying the message; a non-null presenter
   * passes through untouched.
   */
  public static ClearanceGoodCDPresenter providePresenter(ClearanceGoodCDModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
