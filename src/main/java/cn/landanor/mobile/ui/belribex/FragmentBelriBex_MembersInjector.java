/*
 * Two entry points fill the same field: injectMembers fetches from the held Provider, while the
 * static injectPresenter takes a ready presenter. DaggerBelriBexComponent uses the static form
 * with its own cached provider.
 */
package cn.landanor.mobile.ui.belribex;

import app.belribex.activity11.BelriBexTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on a FragmentBelriBex from a Provider.
 */
public final class FragmentBelriBex_MembersInjector implements MembersInjector<FragmentBelriBex> {
  private final Provider<BelriBexTaskPresenter> presenterProvider;

  public FragmentBelriBex_MembersInjector(Provider<BelriBexTaskPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentBelriBex> create(
      Provider<BelriBexTaskPresenter> presenterProvider) {
    return new FragmentBelriBex_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentBelriBex instance) {
    // get() runs on each injection, so the instance received depends on the provider's caching.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FragmentBelriBex instance, BelriBexTaskPresenter presenter) {
    // Overwrites whatever the field held, so injecting twice keeps only the second presenter.
    instance.presenter = presenter;
  }
}
