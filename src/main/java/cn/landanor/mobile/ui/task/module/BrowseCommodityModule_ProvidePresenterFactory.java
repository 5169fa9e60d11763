/*
 * Adapts BrowseCommodityModule's presenter provider to Dagger's Factory interface, and each call
 * to get or to the static providePresenter runs the module method again.
 */
package cn.landanor.mobile.ui.task.module;

import cn.landanor.mobile.ui.task.presenter.BrowseCommodityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowseCommodityModule_ProvidePresenterFactory implements Factory<BrowseCommodityPresenter> {
  private final BrowseCommodityModule module;

  public BrowseCommodityModule_ProvidePresenterFactory(BrowseCommodityModule module) {
    this.module = module;
  }

  @Override
  public BrowseCommodityPresenter get() {
    return providePresenter(module);
  }

  public static BrowseCommodityModule_ProvidePresenterFactory create(BrowseCommodityModule module) {
    return new BrowseCommodityModule_ProvidePresenterFactory(module);
  }

  public static BrowseCommodityPresenter providePresenter(BrowseCommodityModule instance) {
    // The module method calls the presenter constructor, so each call here yields a new presenter;
    // a null result would raise a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
