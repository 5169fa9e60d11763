/*
 * Dagger members injector for SearchActivity: injectMembers gets a SearchPresenter from the
 * provider given at creation and assigns it to the activity's presenter field through the static
 * injectPresenter.
 */
package app.home.injection;

import cn.landanor.mobile.ui.home.SearchActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.home.classify.SearchPresenter;

import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchActivityMembersInjector(Provider<SearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchPresenter> presenterProvider) {
    return new SearchActivityMembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.home.SearchActivity.presenter")
  public static void injectPresenter(SearchActivity instance, SearchPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Nothing is checked for null here, so whatever the provider returns is stored as is.
    injectPresenter(instance, presenterProvider.get());
  }
}
