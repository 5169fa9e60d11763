/*
 * Dagger factory that exposes the module's providePersonalRedBagActivityPresenter as a Factory.
 * Each get() call goes through the static method, which calls the module again; that method
 * constructs a new presenter every time. A null result is rejected by Preconditions.checkNotNull,
 * which throws with the given message.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.presenter.RedBagActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedBagActivityModule_ProvidePersonalRedBagActivityPresenterFactory implements Factory<RedBagActivityPresenter> {
  private final RedBagActivityModule module;

  public RedBagActivityModule_ProvidePersonalRedBagActivityPresenterFactory(RedBagActivityModule module) {
    this.module = module;
  }

  @Override
  public RedBagActivityPresenter get() {
    return providePersonalRedBagActivityPresenter(module);
  }

  public static RedBagActivityModule_ProvidePersonalRedBagActivityPresenterFactory create(RedBagActivityModule module) {
    return new RedBagActivityModule_ProvidePersonalRedBagActivityPresenterFactory(module);
  }

  /**
   * Static so callers can obtain the presenter from a module without creating a factory instance.
   */
  public static RedBagActivityPresenter providePersonalRedBagActivityPresenter(RedBagActivityModule instance) {
    return Preconditions.checkNotNull(instance.providePersonalRedBagActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
