/*
 * Puts a FragmentNewsPresenter into a FragmentNews by writing the fragment's presenter field
 * directly. injectMembers pulls a presenter from the held provider on each call. The static
 * injectPresenter lets a component that already holds a presenter skip the provider.
 */
package cn.landanor.mobile.ui.news;

import app.news.presenter.FragmentNewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentNews_MembersInjector implements MembersInjector<FragmentNews> {
  private final Provider<FragmentNewsPresenter> presenterProvider;

  public FragmentNews_MembersInjector(Provider<FragmentNewsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentNews> create(
      Provider<FragmentNewsPresenter> presenterProvider) {
    return new FragmentNews_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentNews instance) {
    // get() runs once per injection, so whether two fragments share a presenter depends on the
    // provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentNews instance, FragmentNewsPresenter presenter) {
    // A plain field write with no null check, so a null presenter is stored as given.
    instance.presenter = presenter;
  }
}
