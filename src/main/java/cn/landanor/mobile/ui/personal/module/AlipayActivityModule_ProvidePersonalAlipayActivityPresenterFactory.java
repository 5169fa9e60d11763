/*
 * Dagger factory for AlipayActivityPresenter. get and the static
 * providePersonalAlipayActivityPresenter both call the module's provider, which constructs a new
 * presenter on every call, so this factory holds no instance. A null result makes
 * Preconditions.checkNotNull throw with the given message instead of handing null to the graph.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.presenter.AlipayActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlipayActivityModule_ProvidePersonalAlipayActivityPresenterFactory implements Factory<AlipayActivityPresenter> {
  private final AlipayActivityModule module;

  public AlipayActivityModule_ProvidePersonalAlipayActivityPresenterFactory(
      AlipayActivityModule module) {
    this.module = module;
  }

  @Override
  public AlipayActivityPresenter get() {
    return providePersonalAlipayActivityPresenter(module);
  }

  public static AlipayActivityModule_ProvidePersonalAlipayActivityPresenterFactory create(
      AlipayActivityModule module) {
    return new AlipayActivityModule_ProvidePersonalAlipayActivityPresenterFactory(module);
  }

  public static AlipayActivityPresenter providePersonalAlipayActivityPresenter(
      AlipayActivityModule module) {
    return Preconditions.checkNotNull(
        module.providePersonalAlipayActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
