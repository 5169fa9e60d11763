/*
 * Factory that hands out the FragmentModule's fragment: get and provideFragmentChecked both call
 * provideFragment and throw NullPointerException with a fixed message if it returns null.
 */
package app.ui.fragment.module;

import cn.landanor.mobile.ui.save.FragmentSave;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ProvideFragmentFactory implements Factory<FragmentSave> {
  private final FragmentModule module;

  public ProvideFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentSave get() {
    return provideFragmentChecked(module);
  }

  /**
   * Same as the constructor; no caching is added here.
   */
  public static ProvideFragmentFactory create(FragmentModule module) {
    return new ProvideFragmentFactory(module);
  }

  public static FragmentSave provideFragmentChecked(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
