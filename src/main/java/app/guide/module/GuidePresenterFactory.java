/*
 * Dagger Factory for GuidePresenter: get passes the stored GuideModule to the static proxy, which
 * calls provideGuidePresenter and throws if it returns null.
 */
package app.guide.module;

import app.guide.presenter.GuidePresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class GuidePresenterFactory implements Factory<GuidePresenter> {
  private final GuideModule module;

  public GuidePresenterFactory(GuideModule module) {
    this.module = module;
  }

  public static GuidePresenterFactory create(GuideModule module) {
    return new GuidePresenterFactory(module);
  }

  public static GuidePresenter proxyProvideGuidePresenter(GuideModule instance) {
    // provideGuidePresenter builds a new presenter on every call, and this factory does not cache
    // the result itself.
    return Preconditions.checkNotNull(instance.provideGuidePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GuidePresenter get() {
    return proxyProvideGuidePresenter(module);
  }
}
