/*
 * Exposes TaoBaoModule.provideTaoBaoPresenter as a Factory. Each get calls the module method
 * again, so without an outer caching provider every call builds a new TaoBaoPresenter.
 */
package cn.landanor.mobile.ui.home.taobao.module;

import cn.landanor.mobile.ui.home.taobao.presenter.TaoBaoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaoBaoModule_ProvideTaoBaoPresenterFactory implements Factory<TaoBaoPresenter> {
  private final TaoBaoModule module;

  public TaoBaoModule_ProvideTaoBaoPresenterFactory(TaoBaoModule module) {
    this.module = module;
  }

  @Override
  public TaoBaoPresenter get() {
    return provideTaoBaoPresenter(module);
  }

  public static TaoBaoModule_ProvideTaoBaoPresenterFactory create(TaoBaoModule module) {
    return new TaoBaoModule_ProvideTaoBaoPresenterFactory(module);
  }

  public static TaoBaoPresenter provideTaoBaoPresenter(TaoBaoModule instance) {
    // A null result throws a NullPointerException carrying this message rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideTaoBaoPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
