/*
 * Sets the presenter field of a FragmentNews. injectMembers asks the held provider for a presenter
 * and passes it to the static injectPresenter, which FragmentNewsComponentImpl also calls
 * directly. Each injectMembers call does one provider lookup, so whether fragments share a
 * presenter depends only on the provider given to create.
 */
package app.news.di;

import cn.landanor.mobile.ui.news.FragmentNews;

import app.news.presenter.FragmentNewsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentNewsMembersInjector implements MembersInjector<FragmentNews> {
    private final Provider<FragmentNewsPresenter> presenterProvider;

    public FragmentNewsMembersInjector(Provider<FragmentNewsPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<FragmentNews> create(Provider<FragmentNewsPresenter> provider) {
        return new FragmentNewsMembersInjector(provider);
    }

    @InjectedFieldSignature("cn.landanor.mobile.ui.news.FragmentNews.presenter")
    public static void injectPresenter(FragmentNews fragmentNews, FragmentNewsPresenter fragmentNewsPresenter) {
        fragmentNews.presenter = fragmentNewsPresenter;
    }

    @Override
    public void injectMembers(FragmentNews fragmentNews) {
        injectPresenter(fragmentNews, this.presenterProvider.get());
    }
}
