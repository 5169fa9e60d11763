/*
 * Exposes HomeFragmentModule.provideHomeFragment as a Factory<FragmentHome>; the instance get()
 * and the static method share one path.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.home.FragmentHome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideHomeFragmentFactory
        implements Factory<FragmentHome> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_ProvideHomeFragmentFactory(
      HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentHome get() {
    // Returns the fragment stored in the module, so every call yields that same object.
    return provideHomeFragment(module);
  }

  public static HomeFragmentModule_ProvideHomeFragmentFactory create(
      HomeFragmentModule module) {
    return new HomeFragmentModule_ProvideHomeFragmentFactory(module);
  }

  public static FragmentHome provideHomeFragment(
      HomeFragmentModule instance) {
    // Turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideHomeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
