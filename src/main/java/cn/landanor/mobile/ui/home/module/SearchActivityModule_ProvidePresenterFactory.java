/*
 * Adapts SearchActivityModule.providePresenter to Factory<SearchActivityPresenter>; get() passes
 * the stored module to the static providePresenter.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.home.presenter.SearchActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchActivityModule_ProvidePresenterFactory
        implements Factory<SearchActivityPresenter>
{

    private final SearchActivityModule module;


    public SearchActivityModule_ProvidePresenterFactory(SearchActivityModule module) {
        this.module = module;
    }


    @Override
    public SearchActivityPresenter get() {
        // The module returns a new SearchActivityPresenter on every call and this factory keeps
        // none, so no two calls return the same presenter.
        return providePresenter(module);
    }

    public static SearchActivityModule_ProvidePresenterFactory create(SearchActivityModule module) {
        return new SearchActivityModule_ProvidePresenterFactory(module);
    }

    public static SearchActivityPresenter providePresenter(SearchActivityModule instance) {
        // A null result is reported as a NullPointerException.
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
