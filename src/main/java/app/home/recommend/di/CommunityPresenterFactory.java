/*
 * Supplies CommunityActivismPresenter objects for Dagger from a CommunityActivityModule. The
 * factory stores only the module reference given to its constructor or to create(); both static
 * members work from that module alone, and the proxy converts a null presenter into a
 * NullPointerException.
 */
package app.home.recommend.di;

import app.home.recommend.presenter.CommunityActivismPresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CommunityPresenterFactory implements Factory<CommunityActivismPresenter> {
  private final CommunityActivityModule module;

  public CommunityPresenterFactory(CommunityActivityModule module) {
    this.module = module;
  }

  @Override
  public CommunityActivismPresenter get() {
    // Each get() builds a new CommunityActivismPresenter through the module, because this factory
    // keeps no instance.
    return proxyProvidePresenter(module);
  }

  public static CommunityPresenterFactory create(CommunityActivityModule module) {
    return new CommunityPresenterFactory(module);
  }

  /**
   * Calls providePresenter() directly, so a caller that already has the module can build a
   * presenter without creating a factory.
   */
  public static CommunityActivismPresenter proxyProvidePresenter(CommunityActivityModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
