/*
 * A Dagger factory that returns the UseRulesActivity held by a UseRulesModule. get calls the
 * static provideUseRules, which null-checks what the module returns.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.belribex.UseRulesActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseRulesModule_ProvideUseRulesFactory
  implements Factory<UseRulesActivity>
{
  private final UseRulesModule module;
  
  public UseRulesModule_ProvideUseRulesFactory(UseRulesModule module)
  {
    this.module = module;
  }
  
  public static UseRulesModule_ProvideUseRulesFactory create(UseRulesModule module)
  {
    return new UseRulesModule_ProvideUseRulesFactory(module);
  }
  
  public static UseRulesActivity provideUseRules(UseRulesModule module)
  {
    // If the module was built with a null activity, this throws a NullPointerException instead of
    // handing null to an injection point.
    return Preconditions.checkNotNull(module.provideUseRules(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public UseRulesActivity get()
  {
    return provideUseRules(this.module);
  }
}
