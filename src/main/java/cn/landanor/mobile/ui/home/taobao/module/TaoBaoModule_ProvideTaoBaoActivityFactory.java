/*
 * Exposes TaoBaoModule.provideTaoBaoActivity as a Factory. get and the static
 * provideTaoBaoActivity both call the module method on each use and pass the result through
 * checkNotNull.
 */
package cn.landanor.mobile.ui.home.taobao.module;

import cn.landanor.mobile.ui.home.taobao.TaoBaoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaoBaoModule_ProvideTaoBaoActivityFactory implements Factory<TaoBaoActivity> {
  private final TaoBaoModule module;

  public TaoBaoModule_ProvideTaoBaoActivityFactory(TaoBaoModule module) {
    this.module = module;
  }

  @Override
  public TaoBaoActivity get() {
    return provideTaoBaoActivity(module);
  }

  public static TaoBaoModule_ProvideTaoBaoActivityFactory create(TaoBaoModule module) {
    return new TaoBaoModule_ProvideTaoBaoActivityFactory(module);
  }

  public static TaoBaoActivity provideTaoBaoActivity(TaoBaoModule instance) {
    // A null activity from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideTaoBaoActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
