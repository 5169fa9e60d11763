/*
 * Supplies SharePresenter objects from a ShareModule; get() calls the static proxy, which calls
 * provideSharePresenter and throws a NullPointerException with the fixed message if it yields
 * null.
 */
package app.commodity.di;

import app.commodity.detail.presenter.SharePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharePresenterFactory implements Factory<SharePresenter> {
  private final ShareModule module;

  public SharePresenterFactory(ShareModule module) {
    this.module = module;
  }

  public static SharePresenterFactory create(ShareModule module) {
    return new SharePresenterFactory(module);
  }

  public static SharePresenter proxyProvideSharePresenter(ShareModule instance) {
    return Preconditions.checkNotNull(instance.provideSharePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharePresenter get() {
    // A new presenter on each call, since the module builds one per request.
    return proxyProvideSharePresenter(module);
  }
}
