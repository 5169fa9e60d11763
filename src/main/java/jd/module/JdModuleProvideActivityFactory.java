/*
 * Wraps JdModule.provideActivity as a Dagger factory; each get() asks the module again and rejects
 * a null result, with no caching of its own.
 */
package jd.module;

import cn.landanor.mobile.ui.home.jd.JdActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class JdModuleProvideActivityFactory implements Factory<JdActivity> {
  private final JdModule module;

  public JdModuleProvideActivityFactory(JdModule module) {
    this.module = module;
  }

  @Override
  public JdActivity get() {
    return proxyProvideActivity(module);
  }

  public static JdModuleProvideActivityFactory create(JdModule module) {
    return new JdModuleProvideActivityFactory(module);
  }

  /** Proxies {@link JdModule#provideActivity()}. */
  public static JdActivity proxyProvideActivity(JdModule instance) {
    // A null activity throws NullPointerException with this message rather than being passed on.
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
