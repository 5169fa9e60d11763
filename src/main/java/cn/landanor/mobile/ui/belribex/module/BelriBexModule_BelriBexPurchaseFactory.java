/*
 * Adapts the module's fragment provider to Dagger's Factory interface. A static helper lets both
 * get() and outside callers read the fragment with a null check.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.belribex.FragmentBelriBex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that returns the module's FragmentBelriBex through BelriBexPurchase().
 */
public final class BelriBexModule_BelriBexPurchaseFactory implements Factory<FragmentBelriBex> {
    private final BelriBexModule module;

    public BelriBexModule_BelriBexPurchaseFactory(BelriBexModule module) {
        this.module = module;
    }

    @Override
    public FragmentBelriBex get() {
        return BelriBexPurchase(module);
    }

    public static BelriBexModule_BelriBexPurchaseFactory create(BelriBexModule module) {
        return new BelriBexModule_BelriBexPurchaseFactory(module);
    }

    public static FragmentBelriBex BelriBexPurchase(BelriBexModule instance) {
        // If BelriBexPurchase() returns null, checkNotNull throws NullPointerException with this
        // message instead of returning null.
        return Preconditions.checkNotNull(instance.BelriBexPurchase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
