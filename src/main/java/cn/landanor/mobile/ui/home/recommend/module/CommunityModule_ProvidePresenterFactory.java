/*
 * Adapts CommunityModule.providePresenter to the Factory interface. get() forwards to the static
 * providePresenter, which null-checks the module's result. Each bare get() therefore produces a
 * newly constructed CommunityPresenter.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.presenter.CommunityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityModule_ProvidePresenterFactory implements Factory<CommunityPresenter> {
  private final CommunityModule module;

  public CommunityModule_ProvidePresenterFactory(CommunityModule module) {
    this.module = module;
  }

  @Override
  public CommunityPresenter get() {
    // Not memoized; share a single presenter by wrapping this factory in a caching provider.
    return providePresenter(module);
  }

  public static CommunityModule_ProvidePresenterFactory create(CommunityModule module) {
    return new CommunityModule_ProvidePresenterFactory(module);
  }

  /**
   * Turns a null from the module into a NullPointerException carrying this message.
   */
  public static CommunityPresenter providePresenter(CommunityModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
