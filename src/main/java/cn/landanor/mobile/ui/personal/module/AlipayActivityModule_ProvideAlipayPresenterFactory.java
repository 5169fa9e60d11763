/*
 * Dagger factory that returns the AlipayActivity held by an AlipayActivityModule. get and the
 * static provideAlipayPresenter both delegate to the module's method of that name.
 * Preconditions.checkNotNull turns a null result into an exception with the given message.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.AlipayActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlipayActivityModule_ProvideAlipayPresenterFactory implements Factory<AlipayActivity> {
  private final AlipayActivityModule module;

  public AlipayActivityModule_ProvideAlipayPresenterFactory(AlipayActivityModule module) {
    this.module = module;
  }

  @Override
  public AlipayActivity get() {
    return provideAlipayPresenter(module);
  }

  public static AlipayActivityModule_ProvideAlipayPresenterFactory create(AlipayActivityModule module) {
    return new AlipayActivityModule_ProvideAlipayPresenterFactory(module);
  }

  public static AlipayActivity provideAlipayPresenter(AlipayActivityModule module) {
    return Preconditions.checkNotNull(
        module.provideAlipayPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
