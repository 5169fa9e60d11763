/*
 * Returns the species grass details activity kept in the module, throwing a NullPointerException
 * with a fixed message when that value is null.
 */
package cn.landanor.mobile.ui.home.recommend.module;

import cn.landanor.mobile.ui.home.recommend.SpeciesGrassDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeciesGrassDetailsModule_SpeciesGrassDetailsPurchaseFactory
    implements Factory<SpeciesGrassDetailsActivity> {
  private final SpeciesGrassDetailsModule module;

  public SpeciesGrassDetailsModule_SpeciesGrassDetailsPurchaseFactory(
      SpeciesGrassDetailsModule module) {
    this.module = module;
  }

  @Override
  public SpeciesGrassDetailsActivity get() {
    // Shares the static helper's null check, so both ways of reaching the activity behave alike.
    return SpeciesGrassDetailsPurchase(module);
  }

  public static SpeciesGrassDetailsModule_SpeciesGrassDetailsPurchaseFactory create(
      SpeciesGrassDetailsModule module) {
    return new SpeciesGrassDetailsModule_SpeciesGrassDetailsPurchaseFactory(module);
  }

  public static SpeciesGrassDetailsActivity SpeciesGrassDetailsPurchase(
      SpeciesGrassDetailsModule instance) {
    // The module returns its stored field, so every call yields the same activity object.
    return Preconditions.checkNotNull(
        instance.SpeciesGrassDetailsPurchase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
