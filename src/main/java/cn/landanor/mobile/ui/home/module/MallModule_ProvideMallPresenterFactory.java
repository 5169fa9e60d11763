/*
 * Wraps MallModule.provideMallPresenter in a Factory<MallPresenter>; get() forwards to the static
 * provideMallPresenter with the stored module.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.home.presenter.MallPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MallModule_ProvideMallPresenterFactory
        implements Factory<MallPresenter>
{

    private final MallModule module;


    public MallModule_ProvideMallPresenterFactory(MallModule module) {
        this.module = module;
    }


    @Override
    public MallPresenter get() {
        // Every call builds a new MallPresenter through the module, since neither class keeps one.
        return provideMallPresenter(module);
    }

    public static MallModule_ProvideMallPresenterFactory create(MallModule module) {
        return new MallModule_ProvideMallPresenterFactory(module);
    }

    public static MallPresenter provideMallPresenter(MallModule instance) {
        // A null result raises NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideMallPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
