/*
 * Gives access to the activity held by a GoldDetailModule through Factory.get() or the static
 * provideGoldDetail(). Both call the module and null-check the result.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.belribex.GoldDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoldDetailModule_ProvideGoldDetailFactory implements Factory<GoldDetailActivity> {
    private final GoldDetailModule module;

    public GoldDetailModule_ProvideGoldDetailFactory(GoldDetailModule module) {
        this.module = module;
    }

    @Override
    public GoldDetailActivity get() {
        return provideGoldDetail(module);
    }

    public static GoldDetailModule_ProvideGoldDetailFactory create(GoldDetailModule module) {
        return new GoldDetailModule_ProvideGoldDetailFactory(module);
    }

    public static GoldDetailActivity provideGoldDetail(GoldDetailModule instance) {
        // The module returns its stored activity unchanged, so this throws only if that field is
        // null.
        return Preconditions.checkNotNull(instance.provideGoldDetail(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
