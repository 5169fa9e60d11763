/*
 * Dagger factory that exposes the module's provideRedBagPresenter, which yields the RedBagActivity
 * held by the module. get() delegates to the static method on every call. That method rejects a
 * null activity through Preconditions.checkNotNull, which throws with the given message.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.RedBagActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedBagActivityModule_ProvideRedBagPresenterFactory implements Factory<RedBagActivity> {
  private final RedBagActivityModule module;

  public RedBagActivityModule_ProvideRedBagPresenterFactory(RedBagActivityModule module) {
    this.module = module;
  }

  @Override
  public RedBagActivity get() {
    return provideRedBagPresenter(module);
  }

  public static RedBagActivityModule_ProvideRedBagPresenterFactory create(RedBagActivityModule module) {
    return new RedBagActivityModule_ProvideRedBagPresenterFactory(module);
  }

  public static RedBagActivity provideRedBagPresenter(RedBagActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideRedBagPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
