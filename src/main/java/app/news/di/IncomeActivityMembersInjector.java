/*
 * Sets the presenter field of an IncomeActivity. injectMembers takes one presenter from the held
 * provider and passes it to the static injectPresenter, which IncomeComponentImpl also calls
 * directly. Each call does one lookup, so whether activities share a presenter depends only on the
 * provider given to create.
 */
package app.news.di;

import cn.landanor.mobile.ui.news.IncomeActivity;

import app.news.presenter.IncomePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class IncomeActivityMembersInjector implements MembersInjector<IncomeActivity> {
    private final Provider<IncomePresenter> presenterProvider;

    public IncomeActivityMembersInjector(Provider<IncomePresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<IncomeActivity> create(Provider<IncomePresenter> provider) {
        return new IncomeActivityMembersInjector(provider);
    }

    @InjectedFieldSignature("cn.landanor.mobile.ui.news.IncomeActivity.presenter")
    public static void injectPresenter(IncomeActivity incomeActivity, IncomePresenter incomePresenter) {
        incomeActivity.presenter = incomePresenter;
    }

    @Override
    public void injectMembers(IncomeActivity incomeActivity) {
        injectPresenter(incomeActivity, this.presenterProvider.get());
    }
}
