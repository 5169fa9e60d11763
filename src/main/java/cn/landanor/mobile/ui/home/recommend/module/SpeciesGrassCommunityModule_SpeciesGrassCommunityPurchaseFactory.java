/*
 * Returns the species grass community activity stored in the module and fails with a
 * NullPointerException carrying a fixed message if the module yields null.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.SpeciesGrassCommunityActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeciesGrassCommunityModule_SpeciesGrassCommunityPurchaseFactory
    implements Factory<SpeciesGrassCommunityActivity> {
  private final SpeciesGrassCommunityModule module;

  public SpeciesGrassCommunityModule_SpeciesGrassCommunityPurchaseFactory(
      SpeciesGrassCommunityModule module) {
    this.module = module;
  }

  @Override
  public SpeciesGrassCommunityActivity get() {
    // Routes through the static helper so both entry points apply the same null check.
    return SpeciesGrassCommunityPurchase(module);
  }

  public static SpeciesGrassCommunityModule_SpeciesGrassCommunityPurchaseFactory create(
      SpeciesGrassCommunityModule module) {
    return new SpeciesGrassCommunityModule_SpeciesGrassCommunityPurchaseFactory(module);
  }

  public static SpeciesGrassCommunityActivity SpeciesGrassCommunityPurchase(
      SpeciesGrassCommunityModule instance) {
    // Since the module returns the activity field it was built with, repeated calls give the same
    // object rather than a new one.
    return Preconditions.checkNotNull(
        instance.SpeciesGrassCommunityPurchase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
