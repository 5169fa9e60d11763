/*
 * Sets a CateFragment's cateFragmentPresenter field from a provider. injectMembers pulls one
 * presenter from the provider on each call and passes it to the static
 * injectCateFragmentPresenter, which a component can also call directly with a presenter it
 * already holds.
 */
package cn.landanor.mobile.ui.tiktok.fragment;

import app.tiktok.presenter.CateFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CateFragment_MembersInjector implements MembersInjector<CateFragment> {
  private final Provider<CateFragmentPresenter> cateFragmentPresenterProvider;

  public CateFragment_MembersInjector(Provider<CateFragmentPresenter> cateFragmentPresenterProvider) {
    this.cateFragmentPresenterProvider = cateFragmentPresenterProvider;
  }

  public static MembersInjector<CateFragment> create(
      Provider<CateFragmentPresenter> cateFragmentPresenterProvider) {
    return new CateFragment_MembersInjector(cateFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(CateFragment instance) {
    injectCateFragmentPresenter(instance, cateFragmentPresenterProvider.get());
  }

  public static void injectCateFragmentPresenter(CateFragment instance,
      CateFragmentPresenter cateFragmentPresenter) {
    // Writes the package-visible field directly and replaces any presenter already stored there.
    instance.cateFragmentPresenter = cateFragmentPresenter;
  }
}
