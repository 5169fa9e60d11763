/*
 * Supplies ArrivedPresenter to Dagger through its Factory interface. get and the static
 * providePresenter both end in the module's providePresenter, and create wraps the constructor.
 */
package app.personal.order.module;

import app.order.presenter.ArrivedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArrivedPresenterFactory implements Factory<ArrivedPresenter> {
  private final ArrivedFragmentModule module;

  public ArrivedPresenterFactory(ArrivedFragmentModule module) {
    this.module = module;
  }

  @Override
  public ArrivedPresenter get() {
    return providePresenter(module);
  }

  public static ArrivedPresenterFactory create(ArrivedFragmentModule module) {
    return new ArrivedPresenterFactory(module);
  }

  public static ArrivedPresenter providePresenter(ArrivedFragmentModule instance) {
    // Each call builds a new presenter in the module. A null result throws here with this message.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
