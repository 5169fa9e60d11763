/*
 * Obtains the species grass details presenter from the module and throws a NullPointerException
 * with a fixed message if it is null.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.presenter.SpeciesGrassDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeciesGrassDetailsModule_ProvidePresenterFactory
    implements Factory<SpeciesGrassDetailsPresenter> {
  private final SpeciesGrassDetailsModule module;

  public SpeciesGrassDetailsModule_ProvidePresenterFactory(SpeciesGrassDetailsModule module) {
    this.module = module;
  }

  @Override
  public SpeciesGrassDetailsPresenter get() {
    // No caching: every get() makes the module construct another presenter over the same activity
    // and app component.
    return providePresenter(module);
  }

  public static SpeciesGrassDetailsModule_ProvidePresenterFactory create(
      SpeciesGrassDetailsModule module) {
    // Equivalent to the public constructor.
    return new SpeciesGrassDetailsModule_ProvidePresenterFactory(module);
  }

  public static SpeciesGrassDetailsPresenter providePresenter(SpeciesGrassDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
