/*
 * Dagger Factory producing a SearchPresenter through SearchActivityModule.provideSearchPresenter.
 */
package app.ui.home.di2;

import app.home.classify.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
    private final SearchActivityModule module;

    public SearchPresenterFactory(SearchActivityModule module) {
        this.module = module;
    }

    public static SearchPresenterFactory create(SearchActivityModule module) {
        return new SearchPresenterFactory(module);
    }

    /**
     * The module constructs a new SearchPresenter per call and nothing is cached here, so each
     * get() returns a distinct presenter; a null result makes checkNotNull throw a
     * NullPointerException.
     */
    public static SearchPresenter proxyProvideSearchPresenter(SearchActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideSearchPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchPresenter get() {
        return proxyProvideSearchPresenter(this.module);
    }

}
