/*
 * Hands out the FragmentBelriBex stored in a FragmentBelriBexModule through Dagger's Factory
 * interface. get() routes through the static proxy, which calls the module and null-checks the
 * fragment it returns.
 */
package ui.belribex.di;

import cn.landanor.mobile.ui.belribex.FragmentBelriBex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentBelriBexFactory implements Factory<FragmentBelriBex> {
  private final FragmentBelriBexModule module;

  public FragmentBelriBexFactory(FragmentBelriBexModule module) {
    this.module = module;
  }

  @Override
  public FragmentBelriBex get() {
    return proxyProvideFragmentBelriBex(module);
  }

  public static FragmentBelriBexFactory create(FragmentBelriBexModule module) {
    return new FragmentBelriBexFactory(module);
  }

  public static FragmentBelriBex proxyProvideFragmentBelriBex(FragmentBelriBexModule instance) {
    // A null from the module ends in a NullPointerException with this message rather than a null
    // value.
    return Preconditions.checkNotNull(instance.provideFragmentBelriBex(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
