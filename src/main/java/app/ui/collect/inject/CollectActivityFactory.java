/*
 * Supplies the CollectActivity held by a CollectActivityModule through Dagger's Factory interface.
 * Both get() and the static proxy call the module's provider method and reject a null result.
 */
package app.ui.collect.inject;

import cn.landanor.mobile.ui.personal.collect.CollectActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectActivityFactory implements Factory<CollectActivity> {
    private final CollectActivityModule module;

    public CollectActivityFactory(CollectActivityModule module) {
        this.module = module;
    }

    public static CollectActivityFactory create(CollectActivityModule module) {
        return new CollectActivityFactory(module);
    }

    public static CollectActivity proxyProvideCollectActivity(CollectActivityModule instance) {
        // If the module's activity field is null, checkNotNull throws NullPointerException with
        // this message instead of handing null to the graph.
        return Preconditions.checkNotNull(instance.provideCollectActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CollectActivity get() {
        return proxyProvideCollectActivity(module);
    }
}
