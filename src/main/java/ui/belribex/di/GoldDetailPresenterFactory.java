/*
 * Makes GoldDetailModule's presenter provider available as a Dagger Factory. Each get() passes
 * through the static proxy to the module and checks for null, so each call produces a newly built
 * presenter.
 */
package ui.belribex.di;

import app.belribex.activity11.GoldDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoldDetailPresenterFactory implements Factory<GoldDetailPresenter> {
  private final GoldDetailModule module;

  public GoldDetailPresenterFactory(GoldDetailModule module) {
    this.module = module;
  }

  @Override
  public GoldDetailPresenter get() {
    return proxyProvideGoldDetailPresenter(module);
  }

  public static GoldDetailPresenterFactory create(GoldDetailModule module) {
    return new GoldDetailPresenterFactory(module);
  }

  public static GoldDetailPresenter proxyProvideGoldDetailPresenter(GoldDetailModule instance) {
    // If the module yields null, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideGoldDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
