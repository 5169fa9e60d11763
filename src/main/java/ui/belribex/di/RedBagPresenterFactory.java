/*
 * Exposes RedBagModule's presenter provider as a Dagger Factory. get() calls the static proxy,
 * which reaches the module and null-checks its result, so each get() returns a freshly built
 * presenter.
 */
package ui.belribex.di;

import app.belribex.activity11.RedBagPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedBagPresenterFactory implements Factory<RedBagPresenter> {
  private final RedBagModule module;

  public RedBagPresenterFactory(RedBagModule module) {
    this.module = module;
  }

  @Override
  public RedBagPresenter get() {
    return proxyProvideRedBagPresenter(module);
  }

  public static RedBagPresenterFactory create(RedBagModule module) {
    return new RedBagPresenterFactory(module);
  }

  public static RedBagPresenter proxyProvideRedBagPresenter(RedBagModule instance) {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRedBagPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
