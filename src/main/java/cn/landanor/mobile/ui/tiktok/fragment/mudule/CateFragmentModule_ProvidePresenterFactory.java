/*
 * Adapts CateFragmentModule.providePresenter to Dagger's Factory. get() goes through the static
 * providePresenter, which calls the module each time and refuses a null presenter.
 */
package cn.landanor.mobile.ui.tiktok.fragment.mudule;

import cn.landanor.mobile.ui.tiktok.fragment.presenter.CateFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CateFragmentModule_ProvidePresenterFactory implements Factory<CateFragmentPresenter> {
  private final CateFragmentModule module;

  public CateFragmentModule_ProvidePresenterFactory(CateFragmentModule module) {
    this.module = module;
  }

  @Override
  public CateFragmentPresenter get() {
    return providePresenter(module);
  }

  public static CateFragmentModule_ProvidePresenterFactory create(CateFragmentModule module) {
    return new CateFragmentModule_ProvidePresenterFactory(module);
  }

  public static CateFragmentPresenter providePresenter(CateFragmentModule instance) {
    // Each call builds a new presenter, so any caching has to come from a wrapping provider such
    // as DoubleCheck.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
