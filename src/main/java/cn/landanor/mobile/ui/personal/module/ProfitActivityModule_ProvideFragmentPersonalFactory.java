/*
 * Hands Dagger the ProfitActivity held by ProfitActivityModule, through the module's
 * provideFragmentPersonal method. get() and the static method of the same name share one path.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.personal.ProfitActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitActivityModule_ProvideFragmentPersonalFactory implements Factory<ProfitActivity> {
  private final ProfitActivityModule module;

  public ProfitActivityModule_ProvideFragmentPersonalFactory(ProfitActivityModule module) {
    this.module = module;
  }

  @Override
  public ProfitActivity get() {
    return provideFragmentPersonal(module);
  }

  public static ProfitActivityModule_ProvideFragmentPersonalFactory create(ProfitActivityModule module) {
    return new ProfitActivityModule_ProvideFragmentPersonalFactory(module);
  }

  public static ProfitActivity provideFragmentPersonal(ProfitActivityModule module) {
    // A module constructed with a null activity fails here with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(module.provideFragmentPersonal(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
