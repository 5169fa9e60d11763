/*
 * Exposes GoldConversionModule.providePresenter() as a Factory. It stores only the module, so each
 * get() constructs a new GoldConversionPresenter unless a caching provider wraps it.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.belribex.presenter.GoldConversionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoldConversionModule_ProvidePresenterFactory implements Factory<GoldConversionPresenter> {
    private final GoldConversionModule module;

    public GoldConversionModule_ProvidePresenterFactory(GoldConversionModule module) {
        this.module = module;
    }

    @Override
    public GoldConversionPresenter get() {
        return providePresenter(module);
    }

    public static GoldConversionModule_ProvidePresenterFactory create(GoldConversionModule module) {
        return new GoldConversionModule_ProvidePresenterFactory(module);
    }

    public static GoldConversionPresenter providePresenter(GoldConversionModule instance) {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so callers never receive null.
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
