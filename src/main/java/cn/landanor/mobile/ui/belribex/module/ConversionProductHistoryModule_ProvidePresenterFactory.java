/*
 * Turns ConversionProductHistoryModule.providePresenter() into a Factory. The module builds a new
 * presenter per call and this class keeps none, so repeated get() calls return distinct
 * ConversionProductHistoryPresenter objects.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.belribex.presenter.ConversionProductHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionProductHistoryModule_ProvidePresenterFactory implements Factory<ConversionProductHistoryPresenter> {
    private final ConversionProductHistoryModule module;

    public ConversionProductHistoryModule_ProvidePresenterFactory(ConversionProductHistoryModule module) {
        this.module = module;
    }

    @Override
    public ConversionProductHistoryPresenter get() {
        return providePresenter(module);
    }

    public static ConversionProductHistoryModule_ProvidePresenterFactory create(ConversionProductHistoryModule module) {
        return new ConversionProductHistoryModule_ProvidePresenterFactory(module);
    }

    public static ConversionProductHistoryPresenter providePresenter(ConversionProductHistoryModule instance) {
        // Null from the module becomes a NullPointerException with this message, so get() never
        // returns null.
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
