/*
 * Adapts RedBagProfitActivityModule.providePresenter to Dagger's Factory interface. get() calls
 * the module on every call, so any caching is done by the wrapper the component puts around this
 * factory.
 */
package app.personal.redbag.profit.module;

import app.personal.redbag.profit.presenter.RedBagProfitPresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class PresenterProvidesFactory implements Factory<RedBagProfitPresenter> {
  private final RedBagProfitActivityModule module;

  public PresenterProvidesFactory(RedBagProfitActivityModule module) {
    this.module = module;
  }

  @Override
  public RedBagProfitPresenter get() {
    return providePresenter(module);
  }

  public static PresenterProvidesFactory create(RedBagProfitActivityModule module) {
    return new PresenterProvidesFactory(module);
  }

  public static RedBagProfitPresenter providePresenter(RedBagProfitActivityModule instance) {
    // Rejects a null presenter with a NullPointerException carrying this message; the module's
    // method builds one with new, so in the shown code it is non-null.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
