package app.home.recommend.di;

import app.home.recommend.presenter.CommunityActivityPresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CommunityPresenterFactory implements Factory<CommunityActivityPresenter> {
  private final CommunityActivityModule module;

  public CommunityPresenterFactory(CommunityActivityModule module) {
    this.module = module;
  }

  @Override
  public CommunityActivityPresenter get() {
    // Each get() builds a new CommunityActivityPresenter through the module, because this factory
    // keeps no instance.
    return proxyProvidePresenter(module);
  }

  public static CommunityPresenterFactory create(CommunityActivityModule module) {
    return new CommunityPresenterFactory(module);
  }

  public static CommunityActivityPresenter proxyProvidePresenter(CommunityActivityModule instance) {
    // A null presenter fails fast here with NullPointerException rather than being injected.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
