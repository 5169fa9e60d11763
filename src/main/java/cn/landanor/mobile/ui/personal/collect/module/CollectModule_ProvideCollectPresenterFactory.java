/*
 * Wraps CollectModule.provideCollectPresenter as a Factory. Each get() goes through the static
 * helper, which calls the module anew and rejects a null result; since the module method builds a
 * new presenter per call, any reuse must come from scoping above this factory.
 */
package cn.landanor.mobile.ui.personal.collect.module;

import cn.landanor.mobile.ui.personal.collect.presenter.CollectPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectModule_ProvideCollectPresenterFactory
    implements Factory<CollectPresenter> {
  private final CollectModule module;

  public CollectModule_ProvideCollectPresenterFactory(CollectModule module) {
    this.module = module;
  }

  @Override
  public CollectPresenter get() {
    return provideCollectPresenter(module);
  }

  public static CollectModule_ProvideCollectPresenterFactory create(CollectModule module) {
    return new CollectModule_ProvideCollectPresenterFactory(module);
  }

  public static CollectPresenter provideCollectPresenter(CollectModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCollectPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
