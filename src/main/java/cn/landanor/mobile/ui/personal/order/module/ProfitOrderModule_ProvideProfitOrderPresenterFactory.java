/*
 * Dagger Factory for ProfitOrderPresenter. get() and the static provide method both call
 * ProfitOrderModule.provideProfitOrderPresenter, which constructs a new presenter from the
 * module's activity and AppComponent each time.
 */
package cn.landanor.mobile.ui.personal.order.module;

import cn.landanor.mobile.ui.personal.order.presenter.ProfitOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitOrderModule_ProvideProfitOrderPresenterFactory implements Factory<ProfitOrderPresenter> {
  private final ProfitOrderModule module;

  public ProfitOrderModule_ProvideProfitOrderPresenterFactory(ProfitOrderModule module) {
    this.module = module;
  }

  @Override
  public ProfitOrderPresenter get() {
    // Each call returns a distinct presenter; scoping under @ActivityScope comes from whatever
    // wraps this factory.
    return provideProfitOrderPresenter(module);
  }

  public static ProfitOrderModule_ProvideProfitOrderPresenterFactory create(ProfitOrderModule module) {
    return new ProfitOrderModule_ProvideProfitOrderPresenterFactory(module);
  }

  public static ProfitOrderPresenter provideProfitOrderPresenter(ProfitOrderModule module) {
    // The module returns a freshly constructed presenter, so this null check passes as written.
    return Preconditions.checkNotNull(module.provideProfitOrderPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
