/*
 * Dagger factory that hands out the activity held by RedPocketActivityModule; get() delegates to
 * the static provideRedPocketActivity, which calls the module and rejects a null result via
 * checkNotNull, so a module built with a null activity fails here.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.home.RedPocketActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedPocketActivityModule_ProvideRedPocketActivityFactory implements Factory<RedPocketActivity> {
  private final RedPocketActivityModule module;

  public RedPocketActivityModule_ProvideRedPocketActivityFactory(RedPocketActivityModule module) {
    this.module = module;
  }

  @Override
  public RedPocketActivity get() {
    return provideRedPocketActivity(module);
  }

  public static RedPocketActivityModule_ProvideRedPocketActivityFactory create(RedPocketActivityModule module) {
    return new RedPocketActivityModule_ProvideRedPocketActivityFactory(module);
  }

  public static RedPocketActivity provideRedPocketActivity(RedPocketActivityModule module) {
    // Every call returns the same activity instance stored in the module; no new object is made.
    return Preconditions.checkNotNull(module.provideRedPocketActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
