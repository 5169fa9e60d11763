/*
 * Dagger factory for FindOrderActivityPresenter. get and the static
 * provideFindOrderActivityPresenter both call the module's provider, which creates a new presenter
 * on every call, and this factory keeps nothing between calls. A null result from the module makes
 * Preconditions.checkNotNull throw with the given message.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.presenter.FindOrderActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindOrderActivityModul_ProvideFindOrderActivityPresenterFactory implements Factory<FindOrderActivityPresenter> {
  private final FindOrderActivityModul module;

  public FindOrderActivityModul_ProvideFindOrderActivityPresenterFactory(
      FindOrderActivityModul module) {
    this.module = module;
  }

  @Override
  public FindOrderActivityPresenter get() {
    return provideFindOrderActivityPresenter(module);
  }

  public static FindOrderActivityModul_ProvideFindOrderActivityPresenterFactory create(
      FindOrderActivityModul module) {
    return new FindOrderActivityModul_ProvideFindOrderActivityPresenterFactory(module);
  }

  public static FindOrderActivityPresenter provideFindOrderActivityPresenter(
      FindOrderActivityModul module) {
    return Preconditions.checkNotNull(
        module.provideFindOrderActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
