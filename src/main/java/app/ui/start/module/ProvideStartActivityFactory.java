/*
 * Factory that returns the StartModule's activity on each get by calling provideActivity, throwing
 * NullPointerException with a fixed message when that returns null; create only wraps the
 * constructor and it keeps no state beyond the module.
 */
package app.ui.start.module;

import cn.landanor.mobile.ui.start.StartActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ProvideStartActivityFactory implements Factory<StartActivity> {
  private final StartModule module;

  public ProvideStartActivityFactory(StartModule module) {
    this.module = module;
  }

  @Override
  public StartActivity get() {
    return provideActivityChecked(module);
  }

  public static ProvideStartActivityFactory create(StartModule module) {
    return new ProvideStartActivityFactory(module);
  }

  public static StartActivity provideActivityChecked(StartModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
