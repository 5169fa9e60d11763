/*
 * Adapts CateFragmentModule.providePresenter to Dagger's Factory interface. It calls the module
 * afresh on each get(), so any caching must come from a wrapper such as DoubleCheck.
 */
package app.tiktok.module;

import app.tiktok.presenter.CateFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CateFragmentPresenterFactory implements Factory<CateFragmentPresenter> {
  private final CateFragmentModule module;

  public CateFragmentPresenterFactory(CateFragmentModule module) {
    this.module = module;
  }

  @Override
  public CateFragmentPresenter get() {
    return proxyProvidePresenter(module);
  }

  public static CateFragmentPresenterFactory create(CateFragmentModule module) {
    return new CateFragmentPresenterFactory(module);
  }

  public static CateFragmentPresenter proxyProvidePresenter(CateFragmentModule instance) {
    // A null from providePresenter throws NullPointerException with this message instead of
    // reaching the fragment.
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
