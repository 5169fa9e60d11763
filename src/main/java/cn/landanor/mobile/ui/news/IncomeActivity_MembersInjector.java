/*
 * Puts an IncomePresenter into an IncomeActivity by writing the activity's presenter field
 * directly. injectMembers asks the held provider for a presenter on each call. The static
 * injectPresenter lets a component that already has a presenter bypass the provider.
 */
package cn.landanor.mobile.ui.news;

import cn.landanor.mobile.ui.news.presenter.IncomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeActivity_MembersInjector implements MembersInjector<IncomeActivity> {
  private final Provider<IncomePresenter> presenterProvider;

  public IncomeActivity_MembersInjector(Provider<IncomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IncomeActivity> create(
      Provider<IncomePresenter> presenterProvider) {
    return new IncomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IncomeActivity instance) {
    // Each call asks the provider again, so sharing across activities depends on whether that
    // provider caches.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IncomeActivity instance, IncomePresenter presenter) {
    // A direct field write with no null check; a null presenter ends up in the field unchanged.
    instance.presenter = presenter;
  }
}
