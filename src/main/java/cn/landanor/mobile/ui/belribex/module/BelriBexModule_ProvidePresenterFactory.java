/*
 * Exposes BelriBexModule.providePresenter() as a Factory. get() forwards to the static helper,
 * which calls the module and rejects a null result.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.belribex.presenter.BelriBexPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BelriBexPresenter. It holds no cache, so each get() builds a new presenter.
 */
public final class BelriBexModule_ProvidePresenterFactory implements Factory<BelriBexPresenter> {
    private final BelriBexModule module;

    public BelriBexModule_ProvidePresenterFactory(BelriBexModule module) {
        this.module = module;
    }

    @Override
    public BelriBexPresenter get() {
        return providePresenter(module);
    }

    public static BelriBexModule_ProvidePresenterFactory create(BelriBexModule module) {
        return new BelriBexModule_ProvidePresenterFactory(module);
    }

    public static BelriBexPresenter providePresenter(BelriBexModule instance) {
        // Wrapping this factory in a caching provider is what limits a component to one presenter;
        // the @ActivityScope on the module method caches nothing by itself.
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
