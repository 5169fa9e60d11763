/*
 * Dagger factory for JdModule.provideJdActivity. get() calls the module each time with no caching,
 * and the static provideJdActivity rejects a null result with the given message.
 */
package cn.landanor.mobile.ui.home.jd.module;

import cn.landanor.mobile.ui.home.jd.JdActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JdModule_ProvideJdActivityFactory implements Factory<JdActivity> {
    private final JdModule module;

    public JdModule_ProvideJdActivityFactory(JdModule module) {
        this.module = module;
    }

    @Override
    public JdActivity get() {
        return provideJdActivity(module);
    }

    public static JdModule_ProvideJdActivityFactory create(JdModule module) {
        return new JdModule_ProvideJdActivityFactory(module);
    }

    public static JdActivity provideJdActivity(JdModule instance) {
        // Throws if the module's activity field is null, because the method is not marked
        // @Nullable.
        return Preconditions.checkNotNull(instance.provideJdActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
