/*
 * Dagger Factory returning the SearchActivity held by a SearchActivityModule; get() forwards to
 * the static proxy and caches nothing.
 */
package app.ui.home.di2;

import cn.landanor.mobile.ui.home.SearchActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchActivityFactory implements Factory<SearchActivity> {
    private final SearchActivityModule module;

    public SearchActivityFactory(SearchActivityModule module) {
        this.module = module;
    }

    public static SearchActivityFactory create(SearchActivityModule module) {
        return new SearchActivityFactory(module);
    }

    /**
     * The module's stored activity is returned unchanged; if it is null, checkNotNull throws a
     * NullPointerException with this message.
     */
    public static SearchActivity proxyProvideSearchActivity(SearchActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideSearchActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchActivity get() {
        return proxyProvideSearchActivity(this.module);
    }
}
