/*
 * Gets the species grass community presenter from the module, rejecting null with a
 * NullPointerException that carries a fixed message.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.presenter.SpeciesGrassCommunityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeciesGrassCommunityModule_ProvidePresenterFactory
    implements Factory<SpeciesGrassCommunityPresenter> {
  private final SpeciesGrassCommunityModule module;

  public SpeciesGrassCommunityModule_ProvidePresenterFactory(SpeciesGrassCommunityModule module) {
    this.module = module;
  }

  @Override
  public SpeciesGrassCommunityPresenter get() {
    // No instance is kept, so each get() constructs a new presenter; all such presenters share the
    // module's activity and app component.
    return providePresenter(module);
  }

  public static SpeciesGrassCommunityModule_ProvidePresenterFactory create(
      SpeciesGrassCommunityModule module) {
    // Equivalent to calling the constructor directly.
    return new SpeciesGrassCommunityModule_ProvidePresenterFactory(module);
  }

  public static SpeciesGrassCommunityPresenter providePresenter(SpeciesGrassCommunityModule instance) {
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
