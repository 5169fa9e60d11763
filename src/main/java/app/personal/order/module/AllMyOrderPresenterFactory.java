/*
 * Supplies AllMyOrderPresenter to Dagger through its Factory interface. get and the static
 * providePresenter both call the held module's providePresenter. create wraps the constructor.
 */
package app.personal.order.module;

import app.order.presenter.AllMyOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllMyOrderPresenterFactory implements Factory<AllMyOrderPresenter> {
  private final AllMyOrderFragmentModule module;

  public AllMyOrderPresenterFactory(AllMyOrderFragmentModule module) {
    this.module = module;
  }

  @Override
  public AllMyOrderPresenter get() {
    return providePresenter(module);
  }

  public static AllMyOrderPresenterFactory create(AllMyOrderFragmentModule module) {
    return new AllMyOrderPresenterFactory(module);
  }

  public static AllMyOrderPresenter providePresenter(AllMyOrderFragmentModule instance) {
    // Each call builds a new presenter in the module. A null result throws here with this message.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
