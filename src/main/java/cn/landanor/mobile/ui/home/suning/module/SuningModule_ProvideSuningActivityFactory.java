/*
 * Factory returning the activity held by SuningModule; each get hands back that same stored
 * instance rather than creating one.
 */
package cn.landanor.mobile.ui.home.suning.module;

import cn.landanor.mobile.ui.home.suning.SuningActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuningModule_ProvideSuningActivityFactory implements Factory<SuningActivity> {
  private final SuningModule module;

  public SuningModule_ProvideSuningActivityFactory(SuningModule module) {
    this.module = module;
  }

  @Override
  public SuningActivity get() {
    return provideSuningActivity(module);
  }

  public static SuningModule_ProvideSuningActivityFactory create(SuningModule module) {
    return new SuningModule_ProvideSuningActivityFactory(module);
  }

  /**
   * Guards against a null from provideSuningActivity by throwing NullPointerException with this
   * message.
   */
  public static SuningActivity provideSuningActivity(SuningModule instance) {
    return Preconditions.checkNotNull(instance.provideSuningActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
