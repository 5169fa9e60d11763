package ui.belribex.di;

import app.belribex.activity11.BelriBexTaskPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The presenter type is BelriBexTaskPresenter although the factory is named after the fragment.
 * Each get() asks the module, which builds a new presenter per call.
 */
public final class FragmentBelriBexPresenterFactory implements Factory<BelriBexTaskPresenter> {
  private final FragmentBelriBexModule module;

  public FragmentBelriBexPresenterFactory(FragmentBelriBexModule module) {
    this.module = module;
  }

  @Override
  public BelriBexTaskPresenter get() {
    return proxyProvideFragmentBelriBexPresenter(module);
  }

  public static FragmentBelriBexPresenterFactory create(FragmentBelriBexModule module) {
    return new FragmentBelriBexPresenterFactory(module);
  }

  public static BelriBexTaskPresenter proxyProvideFragmentBelriBexPresenter(FragmentBelriBexModule instance) {
    // A null presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFragmentBelriBexPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
