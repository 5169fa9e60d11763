/*
 * Wraps TimePurchaseModule.providePresenter as a Factory: get() and the static providePresenter
 * both call the module every time, so each call builds a new presenter unless a caller caches it,
 * as DoubleCheck does in the component. A null result throws NullPointerException with the given
 * message.
 */
package cn.landanor.mobile.ui.timepurchase.module;

import cn.landanor.mobile.ui.timepurchase.presenter.TimePurchasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimePurchaseModule_ProvidePresenterFactory implements Factory<TimePurchasePresenter> {
  private final TimePurchaseModule module;

  public TimePurchaseModule_ProvidePresenterFactory(TimePurchaseModule module) {
    this.module = module;
  }

  @Override
  public TimePurchasePresenter get() {
    return providePresenter(module);
  }

  public static TimePurchaseModule_ProvidePresenterFactory create(TimePurchaseModule module) {
    return new TimePurchaseModule_ProvidePresenterFactory(module);
  }

  public static TimePurchasePresenter providePresenter(TimePurchaseModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
