/*
 * Supplies the UseRulesActivity stored in a UseRulesModule via Dagger's Factory interface. get()
 * routes through the static proxy, which asks the module each time and null-checks the activity it
 * returns.
 */
package ui.belribex.di;

import cn.landanor.mobile.ui.belribex.UseRulesActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseRulesActivityFactory implements Factory<UseRulesActivity> {
  private final UseRulesModule module;

  public UseRulesActivityFactory(UseRulesModule module) {
    this.module = module;
  }

  @Override
  public UseRulesActivity get() {
    return proxyProvideUseRulesActivity(module);
  }

  public static UseRulesActivityFactory create(UseRulesModule module) {
    return new UseRulesActivityFactory(module);
  }

  public static UseRulesActivity proxyProvideUseRulesActivity(UseRulesModule instance) {
    // If the provider returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideUseRulesActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
