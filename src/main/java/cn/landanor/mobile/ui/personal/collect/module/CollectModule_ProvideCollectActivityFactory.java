/*
 * Adapts CollectModule.provideCollectActivity to the Factory interface. get() delegates to the
 * static helper, which calls the module on every request and throws if it returns null, so nothing
 * is cached at this level.
 */
package cn.landanor.mobile.ui.personal.collect.module;

import cn.landanor.mobile.ui.personal.collect.CollectActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectModule_ProvideCollectActivityFactory
    implements Factory<CollectActivity> {
  private final CollectModule module;

  public CollectModule_ProvideCollectActivityFactory(CollectModule module) {
    this.module = module;
  }

  @Override
  public CollectActivity get() {
    return provideCollectActivity(module);
  }

  public static CollectModule_ProvideCollectActivityFactory create(CollectModule module) {
    return new CollectModule_ProvideCollectActivityFactory(module);
  }

  public static CollectActivity provideCollectActivity(CollectModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCollectActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
