/*
 * Returns the RedBagActivity held by a RedBagModule through Dagger's Factory interface. get() uses
 * the static proxy, which calls the module's provider and rejects null; nothing is cached.
 */
package ui.belribex.di;

import cn.landanor.mobile.ui.belribex.RedBagActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedBagActivityFactory implements Factory<RedBagActivity> {
  private final RedBagModule module;

  public RedBagActivityFactory(RedBagModule module) {
    this.module = module;
  }

  @Override
  public RedBagActivity get() {
    return proxyProvideRedBagActivity(module);
  }

  public static RedBagActivityFactory create(RedBagModule module) {
    return new RedBagActivityFactory(module);
  }

  public static RedBagActivity proxyProvideRedBagActivity(RedBagModule instance) {
    // A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRedBagActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
