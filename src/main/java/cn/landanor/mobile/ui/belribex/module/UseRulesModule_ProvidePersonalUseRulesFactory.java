/*
 * A Dagger factory that supplies a UseRulesPresenter by calling
 * UseRulesModule.providePersonalUseRules() on the module it was created with. Both get and the
 * static helper go through the same null-checked call.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.belribex.presenter.UseRulesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseRulesModule_ProvidePersonalUseRulesFactory
  implements Factory<UseRulesPresenter>
{
  private final UseRulesModule module;
  
  public UseRulesModule_ProvidePersonalUseRulesFactory(UseRulesModule module)
  {
    this.module = module;
  }
  
  public static UseRulesModule_ProvidePersonalUseRulesFactory create(UseRulesModule module)
  {
    return new UseRulesModule_ProvidePersonalUseRulesFactory(module);
  }
  
  public static UseRulesPresenter providePersonalUseRules(UseRulesModule module)
  {
    // Dagger's checkNotNull turns a null return from the module into a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.providePersonalUseRules(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public UseRulesPresenter get()
  {
    return providePersonalUseRules(this.module);
  }
}
