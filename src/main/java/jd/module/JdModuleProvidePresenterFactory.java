/*
 * Adapts JdModule.provideJdPresenter to Dagger's Factory interface: create stores the module, and
 * every get() calls the module, which builds a new JdPresenter each time, so single-instance
 * behaviour comes only from the DoubleCheck wrapper in DaggerJdComponent.
 */
package jd.module;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import jd.presenter.JdPresenter;

/**
 * module的factorty实现的是get方法，返回provideX()方法的返回值和return null检查
 */

@SuppressWarnings("unchecked")
public final class JdModuleProvidePresenterFactory implements Factory<JdPresenter> {
  private final JdModule module;


  /**
   *
   * JdModuleProvidePresenterFactory将jdModule当做参数传入，同时置为成员变量module
   */
  public JdModuleProvidePresenterFactory(JdModule module) {

    this.module = module;
  }

  @Override
  public JdPresenter get() {

    return proxyProvidePresenter(module);
  }


  public static JdModuleProvidePresenterFactory create(JdModule module) {

    return new JdModuleProvidePresenterFactory(module);
  }

  /** Proxies {@link JdModule#provideJdPresenter()}. */
  public static JdPresenter proxyProvidePresenter(JdModule instance) {

    // Fails fast with NullPointerException if the module ever returns null.
    return Preconditions.checkNotNull(
        instance.provideJdPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
