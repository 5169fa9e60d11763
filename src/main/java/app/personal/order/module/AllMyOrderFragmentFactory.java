/*
 * Supplies AllMyOrderFragment to Dagger through its Factory interface, backed by one
 * AllMyOrderFragmentModule. get and the static provideFragment both end in the module's
 * provideFragment. create is a static shortcut for the constructor.
 */
package app.personal.order.module;

import cn.landanor.mobile.ui.personal.order.AllMyOrderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllMyOrderFragmentFactory implements Factory<AllMyOrderFragment> {
  private final AllMyOrderFragmentModule module;

  public AllMyOrderFragmentFactory(AllMyOrderFragmentModule module) {
    this.module = module;
  }

  @Override
  public AllMyOrderFragment get() {
    return provideFragment(module);
  }

  public static AllMyOrderFragmentFactory create(AllMyOrderFragmentModule module) {
    return new AllMyOrderFragmentFactory(module);
  }

  public static AllMyOrderFragment provideFragment(AllMyOrderFragmentModule instance) {
    // If the module returns null, this fails at once with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
