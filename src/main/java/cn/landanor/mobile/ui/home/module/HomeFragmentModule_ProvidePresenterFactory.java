/*
 * Lets a graph obtain HomeFramentPresenter objects through a Factory that delegates to
 * HomeFragmentModule.providePresenter.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.home.presenter.HomeFramentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvidePresenterFactory
        implements Factory<HomeFramentPresenter>
{

    private final HomeFragmentModule module;


    public HomeFragmentModule_ProvidePresenterFactory(HomeFragmentModule module) {
        this.module = module;
    }


    @Override
    public HomeFramentPresenter get() {
        // The factory keeps only the module, so each get() call reaches providePresenter and gets
        // a fresh presenter.
        return providePresenter(module);
    }

    /**
     * Gives the same result as the public constructor.
     */
    public static HomeFragmentModule_ProvidePresenterFactory create(HomeFragmentModule module) {
        return new HomeFragmentModule_ProvidePresenterFactory(module);
    }

    public static HomeFramentPresenter providePresenter(HomeFragmentModule instance) {
        // Throws NullPointerException rather than returning null.
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
