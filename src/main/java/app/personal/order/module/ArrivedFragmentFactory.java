/*
 * Supplies ArrivedFragment to Dagger through its Factory interface, backed by one
 * ArrivedFragmentModule. get delegates to the static provideFragment, and create wraps the
 * constructor.
 */
package app.personal.order.module;

import cn.landanor.mobile.ui.personal.order.ArrivedFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArrivedFragmentFactory implements Factory<ArrivedFragment> {
  private final ArrivedFragmentModule module;

  public ArrivedFragmentFactory(ArrivedFragmentModule module) {
    this.module = module;
  }

  @Override
  public ArrivedFragment get() {
    return provideFragment(module);
  }

  public static ArrivedFragmentFactory create(ArrivedFragmentModule module) {
    return new ArrivedFragmentFactory(module);
  }

  public static ArrivedFragment provideFragment(ArrivedFragmentModule instance) {
    // If the module returns null, this throws at once with a NullPointerException and this
    // message.
    return Preconditions.checkNotNull(instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
