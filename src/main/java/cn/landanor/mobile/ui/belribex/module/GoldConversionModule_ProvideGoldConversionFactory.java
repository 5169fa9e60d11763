/*
 * Supplies the GoldConversionModule's activity through the Factory interface. get() and the public
 * static provideGoldConversion() share one code path that ends in a null check.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.belribex.GoldConversionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoldConversionModule_ProvideGoldConversionFactory implements Factory<GoldConversionActivity> {
    private final GoldConversionModule module;

    public GoldConversionModule_ProvideGoldConversionFactory(GoldConversionModule module) {
        this.module = module;
    }

    @Override
    public GoldConversionActivity get() {
        return provideGoldConversion(module);
    }

    public static GoldConversionModule_ProvideGoldConversionFactory create(GoldConversionModule module) {
        return new GoldConversionModule_ProvideGoldConversionFactory(module);
    }

    public static GoldConversionActivity provideGoldConversion(GoldConversionModule instance) {
        // Returns the same activity reference on every call, or throws NullPointerException with
        // this message if the module holds null.
        return Preconditions.checkNotNull(instance.provideGoldConversion(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
