/*
 * Hands out the ShareActivity stored in a ShareModule, checking through the static proxy that
 * provideActivity does not return null.
 */
package app.commodity.di;

import cn.landanor.mobile.ui.commodity.ShareActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareActivityFactory implements Factory<ShareActivity> {
  private final ShareModule module;

  public ShareActivityFactory(ShareModule module) {
    this.module = module;
  }

  public static ShareActivityFactory create(ShareModule module) {
    return new ShareActivityFactory(module);
  }

  public static ShareActivity proxyProvideActivity(ShareModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShareActivity get() {
    // Always the same activity object the module was built with, as provideActivity returns its
    // field.
    return proxyProvideActivity(module);
  }
}
