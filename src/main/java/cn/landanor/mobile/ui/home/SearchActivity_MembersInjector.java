/*
 * Sets a SearchActivity's presenter field from a SearchActivityPresenter provider. injectMembers
 * takes one presenter per call, so sharing across activities depends on that provider. The static
 * injectPresenter assigns a presenter the caller already holds, without creating an injector.
 */
package cn.landanor.mobile.ui.home;

import cn.landanor.mobile.ui.home.presenter.SearchActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
    private final Provider<SearchActivityPresenter> presenterProvider;

    public SearchActivity_MembersInjector(
          Provider<SearchActivityPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchActivity> create(Provider<SearchActivityPresenter> presenterProvider) {
        return new SearchActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SearchActivity instance, SearchActivityPresenter presenter) {
        instance.presenter = presenter;
    }
}
