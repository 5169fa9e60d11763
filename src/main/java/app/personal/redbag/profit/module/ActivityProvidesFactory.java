/*
 * Adapts RedBagProfitActivityModule.provideActivity to Dagger's Factory interface. Each get() call
 * goes through the static provideActivity, which asks the module and null-checks its answer.
 */
package app.personal.redbag.profit.module;

import cn.landanor.mobile.ui.personal.redbag.RedBagProfitActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ActivityProvidesFactory implements Factory<RedBagProfitActivity> {
  private final RedBagProfitActivityModule module;

  public ActivityProvidesFactory(RedBagProfitActivityModule module) {
    this.module = module;
  }

  @Override
  public RedBagProfitActivity get() {
    return provideActivity(module);
  }

  public static ActivityProvidesFactory create(RedBagProfitActivityModule module) {
    return new ActivityProvidesFactory(module);
  }

  public static RedBagProfitActivity provideActivity(RedBagProfitActivityModule instance) {
    // A null activity from the module fails here with a NullPointerException carrying this
    // message, instead of showing up later where the activity is used.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
