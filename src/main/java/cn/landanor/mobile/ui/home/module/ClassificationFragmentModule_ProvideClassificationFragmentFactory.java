/*
 * Wraps a ClassificationFragmentModule as a Factory: get() and the static
 * provideClassificationFragment both call the module's provider method and reject a null result.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.home.ClassificationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassificationFragmentModule_ProvideClassificationFragmentFactory
        implements Factory<ClassificationFragment> {
  private final ClassificationFragmentModule module;

  public ClassificationFragmentModule_ProvideClassificationFragmentFactory(
      ClassificationFragmentModule module) {
    this.module = module;
  }

  @Override
  public ClassificationFragment get() {
    // Each call goes back to the module; the factory caches nothing and returns whatever fragment
    // the module holds.
    return provideClassificationFragment(module);
  }

  public static ClassificationFragmentModule_ProvideClassificationFragmentFactory create(
      ClassificationFragmentModule module) {
    return new ClassificationFragmentModule_ProvideClassificationFragmentFactory(module);
  }

  public static ClassificationFragment provideClassificationFragment(
      ClassificationFragmentModule instance) {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        instance.provideClassificationFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
