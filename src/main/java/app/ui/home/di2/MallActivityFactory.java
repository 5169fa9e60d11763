/*
 * Dagger Factory returning the MallActivity stored in a MallActivityModule; get() simply forwards
 * to the static proxy.
 */
package app.ui.home.di2;

import cn.landanor.mobile.ui.home.MallActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MallActivityFactory implements Factory<MallActivity> {
    private final MallActivityModule module;

    public MallActivityFactory(MallActivityModule module) {
        this.module = module;
    }

    public static MallActivityFactory create(MallActivityModule module) {
        return new MallActivityFactory(module);
    }

    /**
     * The same activity instance comes back on every call; a null one makes checkNotNull throw a
     * NullPointerException with this message.
     */
    public static MallActivity proxyProvideMallActivity(MallActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideMallActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MallActivity get() {
        return proxyProvideMallActivity(this.module);
    }
}
