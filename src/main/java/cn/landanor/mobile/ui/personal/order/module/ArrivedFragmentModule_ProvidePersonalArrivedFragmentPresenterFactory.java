/*
 * Dagger Factory for ArrivedFragmentPresenter. The instance get() and the static provider both
 * call ArrivedFragmentModule.providePersonalArrivedFragmentPresenter, which constructs a new
 * presenter from the module's fragment and AppComponent each time it runs.
 */
package cn.landanor.mobile.ui.personal.order.module;

import cn.landanor.mobile.ui.personal.order.presenter.ArrivedFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArrivedFragmentModule_ProvidePersonalArrivedFragmentPresenterFactory implements Factory<ArrivedFragmentPresenter> {
  private final ArrivedFragmentModule module;

  public ArrivedFragmentModule_ProvidePersonalArrivedFragmentPresenterFactory(ArrivedFragmentModule module) {
    this.module = module;
  }

  @Override
  public ArrivedFragmentPresenter get() {
    // Returns a new presenter on each call; any caching implied by @ActivityScope comes from
    // whatever wraps this factory, not from here.
    return providePersonalArrivedFragmentPresenter(module);
  }

  public static ArrivedFragmentModule_ProvidePersonalArrivedFragmentPresenterFactory create(ArrivedFragmentModule module) {
    return new ArrivedFragmentModule_ProvidePersonalArrivedFragmentPresenterFactory(module);
  }

  public static ArrivedFragmentPresenter providePersonalArrivedFragmentPresenter(ArrivedFragmentModule module) {
    // Rejects a null return with NullPointerException; the module always constructs a new object,
    // so this check passes as written.
    return Preconditions.checkNotNull(module.providePersonalArrivedFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
