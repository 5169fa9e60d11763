/*
 * Returns the activity held by a ConversionDetailModule through Dagger's Factory interface. get()
 * and the static provideConversionDetails() do the same work, so a caller holding only the module
 * can skip creating a factory.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.belribex.ConversionDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionDetailModule_ProvideConversionDetailsFactory implements Factory<ConversionDetailsActivity> {
    private final ConversionDetailModule module;

    public ConversionDetailModule_ProvideConversionDetailsFactory(ConversionDetailModule module) {
        this.module = module;
    }

    @Override
    public ConversionDetailsActivity get() {
        return provideConversionDetails(module);
    }

    public static ConversionDetailModule_ProvideConversionDetailsFactory create(ConversionDetailModule module) {
        return new ConversionDetailModule_ProvideConversionDetailsFactory(module);
    }

    public static ConversionDetailsActivity provideConversionDetails(ConversionDetailModule instance) {
        // The module returns its stored activity, so this throws NullPointerException only if that
        // field is null.
        return Preconditions.checkNotNull(instance.provideConversionDetails(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
