/*
 * Adapts SaveModule.provideSave to a Factory, so every get() returns the same fragment the module
 * was built with. A null fragment fails with a NullPointerException carrying the message below
 * instead of being returned.
 */
package cn.landanor.mobile.ui.save.module;

import cn.landanor.mobile.ui.save.FragmentSave;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveModule_ProvideSaveFactory implements Factory<FragmentSave> {
  private final SaveModule module;

  public SaveModule_ProvideSaveFactory(SaveModule module) {
    this.module = module;
  }

  @Override
  public FragmentSave get() {
    return provideSave(module);
  }

  public static SaveModule_ProvideSaveFactory create(SaveModule module) {
    return new SaveModule_ProvideSaveFactory(module);
  }

  public static FragmentSave provideSave(SaveModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSave(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
