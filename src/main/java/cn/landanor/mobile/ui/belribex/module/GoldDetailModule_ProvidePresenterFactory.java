/*
 * Exposes GoldDetailModule.providePresenter() as a Factory. Each get() calls the module, which
 * constructs a new GoldDetailPresenter, so sharing one presenter needs a caching provider around
 * this factory.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.belribex.presenter.GoldDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoldDetailModule_ProvidePresenterFactory implements Factory<GoldDetailPresenter> {
    private final GoldDetailModule module;

    public GoldDetailModule_ProvidePresenterFactory(GoldDetailModule module) {
        this.module = module;
    }

    @Override
    public GoldDetailPresenter get() {
        return providePresenter(module);
    }

    public static GoldDetailModule_ProvidePresenterFactory create(GoldDetailModule module) {
        return new GoldDetailModule_ProvidePresenterFactory(module);
    }

    public static GoldDetailPresenter providePresenter(GoldDetailModule instance) {
        // Null from the module becomes a NullPointerException with this message rather than a null
        // return.
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
