/*
 * Exposes ConversionDetailModule.providePresenter() as a Factory with no state beyond the module,
 * so every get() runs the module method again and yields a new ConversionDetailPresenter.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.belribex.presenter.ConversionDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionDetailModule_ProvidePresenterFactory implements Factory<ConversionDetailPresenter> {
    private final ConversionDetailModule module;

    public ConversionDetailModule_ProvidePresenterFactory(ConversionDetailModule module) {
        this.module = module;
    }

    @Override
    public ConversionDetailPresenter get() {
        return providePresenter(module);
    }

    public static ConversionDetailModule_ProvidePresenterFactory create(ConversionDetailModule module) {
        return new ConversionDetailModule_ProvidePresenterFactory(module);
    }

    public static ConversionDetailPresenter providePresenter(ConversionDetailModule instance) {
        // A null result is turned into a NullPointerException carrying this message rather than
        // being handed to the caller.
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
