/*
 * Supplies the GoldDetailActivity kept in a GoldDetailModule through Dagger's Factory interface.
 * get() delegates to the static proxy, which calls the module's provider and null-checks the
 * result on every call.
 */
package ui.belribex.di;

import cn.landanor.mobile.ui.belribex.GoldDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoldDetailActivityFactory implements Factory<GoldDetailActivity> {
  private final GoldDetailModule module;

  public GoldDetailActivityFactory(GoldDetailModule module) {
    this.module = module;
  }

  @Override
  public GoldDetailActivity get() {
    return proxyProvideGoldDetailActivity(module);
  }

  public static GoldDetailActivityFactory create(GoldDetailModule module) {
    return new GoldDetailActivityFactory(module);
  }

  public static GoldDetailActivity proxyProvideGoldDetailActivity(GoldDetailModule instance) {
    // Throws NullPointerException with this message if the provider gives back null.
    return Preconditions.checkNotNull(instance.provideGoldDetailActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
