/*
 * Dagger factory for JdModule.provideJdPresenter. get() delegates to the static
 * provideJdPresenter, which calls the module and rejects a null result.
 */
package cn.landanor.mobile.ui.home.jd.module;

import cn.landanor.mobile.ui.home.jd.presenter.JdPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JdModule_ProvideJdPresenterFactory implements Factory<JdPresenter> {
    private final JdModule module;

    public JdModule_ProvideJdPresenterFactory(JdModule module) {
        this.module = module;
    }

    @Override
    public JdPresenter get() {
        // There is no caching here, and the module builds a new JdPresenter on every get().
        // Sharing one presenter needs a wrapper such as DoubleCheck in the component.
        return provideJdPresenter(module);
    }

    public static JdModule_ProvideJdPresenterFactory create(JdModule module) {
        return new JdModule_ProvideJdPresenterFactory(module);
    }

    public static JdPresenter provideJdPresenter(JdModule instance) {
        return Preconditions.checkNotNull(instance.provideJdPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
