/*
 * Wraps the module method that returns the activity itself as a Factory, so the activity can be
 * requested from the graph.
 */
package cn.landanor.mobile.ui.personal.redbag.module;

import cn.landanor.mobile.ui.personal.redbag.RedBagProfitActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedBagProfitActivityModule_ProvideRedBagProfitPresenterFactory implements Factory<RedBagProfitActivity> {
  private final RedBagProfitActivityModule module;

  public RedBagProfitActivityModule_ProvideRedBagProfitPresenterFactory(RedBagProfitActivityModule module) {

    this.module = module;
  }

  /**
   * Each get() asks the module again, which returns the stored activity, so repeated calls yield
   * the same object.
   */
  @Override
  public RedBagProfitActivity get() {
    return provideRedBagProfitPresenter(module);
  }

  public static RedBagProfitActivityModule_ProvideRedBagProfitPresenterFactory create(RedBagProfitActivityModule module) {
      return new RedBagProfitActivityModule_ProvideRedBagProfitPresenterFactory(module);
  }

  /**
   * Fails fast with NullPointerException if the module was built with a null activity.
   */
  public static RedBagProfitActivity provideRedBagProfitPresenter(RedBagProfitActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideRedBagProfitPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
