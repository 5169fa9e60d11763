/*
 * Dagger factory that turns the module's presenter-providing method into a Factory, so a component
 * can obtain RedBagProfitActivityPresenter instances on demand.
 */
package cn.landanor.mobile.ui.personal.redbag.module;

import cn.landanor.mobile.ui.personal.redbag.presenter.RedBagProfitActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedBagProfitActivityModule_ProvideRedBagProfitActivityPresenterFactory implements Factory<RedBagProfitActivityPresenter> {
    private final RedBagProfitActivityModule module;

    public RedBagProfitActivityModule_ProvideRedBagProfitActivityPresenterFactory(RedBagProfitActivityModule module) {

        this.module = module;
    }

    /**
     * Delegates on every call with no caching; any sharing comes from a wrapper such as
     * DoubleCheck.
     */
    @Override
    public RedBagProfitActivityPresenter get() {
        return provideRedBagProfitActivityPresenter(module);
    }

    public static RedBagProfitActivityModule_ProvideRedBagProfitActivityPresenterFactory create(RedBagProfitActivityModule module) {
        return new RedBagProfitActivityModule_ProvideRedBagProfitActivityPresenterFactory(module);
    }

    /**
     * A null return from the module throws NullPointerException with the given message instead of
     * flowing into injection.
     */
    public static RedBagProfitActivityPresenter provideRedBagProfitActivityPresenter(RedBagProfitActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideRedBagProfitActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
