/*
 * Dagger Factory for the ArrivedFragment binding. get(), create and the static provide method form
 * one path: the instance delegates to the static method, which asks
 * ArrivedFragmentModule.provideArrivedFragment for the fragment it holds and checks the result is
 * non-null.
 */
package cn.landanor.mobile.ui.personal.order.module;

import cn.landanor.mobile.ui.personal.order.ArrivedFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArrivedFragmentModule_ProvideArrivedFragmentFactory implements Factory<ArrivedFragment> {
  private final ArrivedFragmentModule module;

  public ArrivedFragmentModule_ProvideArrivedFragmentFactory(ArrivedFragmentModule module) {
    this.module = module;
  }

  @Override
  public ArrivedFragment get() {
    // Routes through the static helper so both entry points apply the same null check.
    return provideArrivedFragment(module);
  }

  public static ArrivedFragmentModule_ProvideArrivedFragmentFactory create(ArrivedFragmentModule module) {
    return new ArrivedFragmentModule_ProvideArrivedFragmentFactory(module);
  }

  public static ArrivedFragment provideArrivedFragment(ArrivedFragmentModule module) {
    // Fails with NullPointerException and this message if the module's fragment field is null.
    return Preconditions.checkNotNull(module.provideArrivedFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
