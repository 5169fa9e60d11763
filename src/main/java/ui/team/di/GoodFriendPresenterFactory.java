/*
 * Adapts GoodFriendModule.providePresenter to a Dagger Factory. Each get() calls the module again
 * through the static proxy.
 */
package ui.team.di;

import ui.team.presenter.GoodFriendPresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class GoodFriendPresenterFactory implements Factory<GoodFriendPresenter> {
  private final GoodFriendModule module;

  public GoodFriendPresenterFactory(GoodFriendModule module) {
    this.module = module;
  }

  @Override
  public GoodFriendPresenter get() {
    return proxyProvidePresenter(module);
  }

  public static GoodFriendPresenterFactory create(GoodFriendModule module) {
    return new GoodFriendPresenterFactory(module);
  }

  public static GoodFriendPresenter proxyProvidePresenter(GoodFriendModule instance) {
    // A null presenter from the module is turned into a NullPointerException here instead of being
    // handed to the caller.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
