/*
 * Wraps StartModule.provideStartActivity as a Factory whose get returns the module's activity,
 * through a static method callers can use without an instance.
 */
package cn.landanor.mobile.ui.start.module;

import cn.landanor.mobile.ui.start.StartActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartModule_ProvideStartActivityFactory implements Factory<StartActivity> {
  private final StartModule module;

  public StartModule_ProvideStartActivityFactory(StartModule module) {
    this.module = module;
  }

  @Override
  public StartActivity get() {
    return provideStartActivity(module);
  }

  public static StartModule_ProvideStartActivityFactory create(StartModule module) {
    return new StartModule_ProvideStartActivityFactory(module);
  }

  public static StartActivity provideStartActivity(StartModule instance) {
    // Throws with this message if the module holds a null activity, so get never returns null.
    return Preconditions.checkNotNull(instance.provideStartActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
