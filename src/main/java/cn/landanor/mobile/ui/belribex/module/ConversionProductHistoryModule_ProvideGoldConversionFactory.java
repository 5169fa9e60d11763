/*
 * Wraps the activity held by a ConversionProductHistoryModule in Dagger's Factory interface. get()
 * simply calls the static provideGoldConversion(), which callers can also invoke directly with a
 * module.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.belribex.ConversionProductHistoryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionProductHistoryModule_ProvideGoldConversionFactory implements Factory<ConversionProductHistoryActivity> {
    private final ConversionProductHistoryModule module;

    public ConversionProductHistoryModule_ProvideGoldConversionFactory(ConversionProductHistoryModule module) {
        this.module = module;
    }

    @Override
    public ConversionProductHistoryActivity get() {
        // Nothing is cached here: each call asks the module again, which returns the same stored
        // activity reference every time.
        return provideGoldConversion(module);
    }

    public static ConversionProductHistoryModule_ProvideGoldConversionFactory create(ConversionProductHistoryModule module) {
        return new ConversionProductHistoryModule_ProvideGoldConversionFactory(module);
    }

    public static ConversionProductHistoryActivity provideGoldConversion(ConversionProductHistoryModule instance) {
        return Preconditions.checkNotNull(instance.provideGoldConversion(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
