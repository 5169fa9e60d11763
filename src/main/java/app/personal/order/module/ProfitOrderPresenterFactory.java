/*
 * Supplies ProfitOrderPresenter to Dagger through its Factory interface. get and the static
 * providePresenter both call the held module's providePresenter. create is a static shortcut for
 * the constructor.
 */
package app.personal.order.module;

import app.order.presenter.ProfitOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitOrderPresenterFactory implements Factory<ProfitOrderPresenter> {
  private final ProfitOrderActivityModule module;

  public ProfitOrderPresenterFactory(ProfitOrderActivityModule module) {
    this.module = module;
  }

  @Override
  public ProfitOrderPresenter get() {
    return providePresenter(module);
  }

  public static ProfitOrderPresenterFactory create(ProfitOrderActivityModule module) {
    return new ProfitOrderPresenterFactory(module);
  }

  public static ProfitOrderPresenter providePresenter(ProfitOrderActivityModule instance) {
    // Each call builds a new presenter in the module. A null result throws here with this message.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
