/*
 * Dagger Factory returning the MoreActivity held by a MoreActivityModule, with get() forwarding to
 * the static proxy.
 */
package app.ui.home.di2;

import cn.landanor.mobile.ui.home.MoreActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreActivityFactory implements Factory<MoreActivity> {
    private final MoreActivityModule module;

    public MoreActivityFactory(MoreActivityModule module) {
        this.module = module;
    }

    public static MoreActivityFactory create(MoreActivityModule module) {
        return new MoreActivityFactory(module);
    }

    /**
     * Returns the module's stored activity each time; checkNotNull throws a NullPointerException
     * with this message if it is null.
     */
    public static MoreActivity proxyProvideMoreActivity(MoreActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideMoreActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MoreActivity get() {
        return proxyProvideMoreActivity(this.module);
    }
}
