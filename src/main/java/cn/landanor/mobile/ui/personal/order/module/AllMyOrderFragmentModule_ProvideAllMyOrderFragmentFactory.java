/*
 * Dagger Factory that supplies the AllMyOrderFragment binding. The instance get() path and the
 * static create and provide helpers all go through one static method, which calls
 * AllMyOrderFragmentModule.provideAllMyOrderFragment and rejects a null result.
 */
package cn.landanor.mobile.ui.personal.order.module;

import cn.landanor.mobile.ui.personal.order.AllMyOrderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllMyOrderFragmentModule_ProvideAllMyOrderFragmentFactory implements Factory<AllMyOrderFragment> {
  private final AllMyOrderFragmentModule module;

  public AllMyOrderFragmentModule_ProvideAllMyOrderFragmentFactory(AllMyOrderFragmentModule module) {
    this.module = module;
  }

  @Override
  public AllMyOrderFragment get() {
    // Delegates to the static method, so injection through this factory and direct static calls
    // behave the same.
    return provideAllMyOrderFragment(module);
  }

  public static AllMyOrderFragmentModule_ProvideAllMyOrderFragmentFactory create(AllMyOrderFragmentModule module) {
    return new AllMyOrderFragmentModule_ProvideAllMyOrderFragmentFactory(module);
  }

  public static AllMyOrderFragment provideAllMyOrderFragment(AllMyOrderFragmentModule module) {
    // Throws NullPointerException with this message if the module returns null, since the binding
    // is not declared @Nullable.
    return Preconditions.checkNotNull(module.provideAllMyOrderFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
