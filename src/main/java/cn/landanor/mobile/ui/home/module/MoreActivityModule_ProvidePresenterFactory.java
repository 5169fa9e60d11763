/*
 * Delegates Factory<MoreActivityPresenter> requests to MoreActivityModule.providePresenter and
 * adds a null check.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.home.presenter.MoreActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreActivityModule_ProvidePresenterFactory
        implements Factory<MoreActivityPresenter>
{

    /**
     * The factory's only state; the module owns the activity and component passed to each
     * presenter.
     */
    private final MoreActivityModule module;


    public MoreActivityModule_ProvidePresenterFactory(MoreActivityModule module) {
        this.module = module;
    }


    @Override
    public MoreActivityPresenter get() {
        // Results are not cached: two calls give two separate MoreActivityPresenter objects built
        // from the same activity and component.
        return providePresenter(module);
    }

    public static MoreActivityModule_ProvidePresenterFactory create(MoreActivityModule module) {
        return new MoreActivityModule_ProvidePresenterFactory(module);
    }

    public static MoreActivityPresenter providePresenter(MoreActivityModule instance) {
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
