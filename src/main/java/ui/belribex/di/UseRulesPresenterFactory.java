/*
 * Wraps UseRulesModule's presenter provider in a Dagger Factory. Each get() passes through the
 * static proxy to the module and rejects null. Since the module constructs anew on each call,
 * every get() gives a distinct presenter.
 */
package ui.belribex.di;

import app.belribex.activity11.UseRulesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseRulesPresenterFactory implements Factory<UseRulesPresenter> {
  private final UseRulesModule module;

  public UseRulesPresenterFactory(UseRulesModule module) {
    this.module = module;
  }

  @Override
  public UseRulesPresenter get() {
    return proxyProvideUseRulesPresenter(module);
  }

  public static UseRulesPresenterFactory create(UseRulesModule module) {
    return new UseRulesPresenterFactory(module);
  }

  public static UseRulesPresenter proxyProvideUseRulesPresenter(UseRulesModule instance) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUseRulesPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
