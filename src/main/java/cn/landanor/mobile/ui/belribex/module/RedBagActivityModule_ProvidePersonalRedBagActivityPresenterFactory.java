/*
 * Exposes RedBagActivityModule.providePersonalRedBagActivityPresenter() as a Factory. get() and
 * the static helper both call the module, which creates a new RedBagActivityPresenter each time.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.belribex.presenter.RedBagActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedBagActivityModule_ProvidePersonalRedBagActivityPresenterFactory implements Factory<RedBagActivityPresenter> {
    private final RedBagActivityModule module;

    public RedBagActivityModule_ProvidePersonalRedBagActivityPresenterFactory(RedBagActivityModule module) {
        this.module = module;
    }

    @Override
    public RedBagActivityPresenter get() {
        // Without a caching provider around this factory, two get() calls give two different
        // presenters.
        return providePersonalRedBagActivityPresenter(module);
    }

    public static RedBagActivityModule_ProvidePersonalRedBagActivityPresenterFactory create(RedBagActivityModule module) {
        return new RedBagActivityModule_ProvidePersonalRedBagActivityPresenterFactory(module);
    }

    public static RedBagActivityPresenter providePersonalRedBagActivityPresenter(RedBagActivityModule instance) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.providePersonalRedBagActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
