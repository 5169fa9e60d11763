/*
 * Assigns a CateFragmentPresenter to a CateFragment's field. Either path works: injectMembers
 * pulls a presenter from the held provider on each call, and the static method takes an already
 * resolved presenter, as the component does.
 */
package app.tiktok.injector;

import app.tiktok.presenter.CateFragmentPresenter;

import cn.landanor.mobile.ui.tiktok.fragment.CateFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CateFragmentMembersInjector implements MembersInjector<CateFragment> {
  private final Provider<CateFragmentPresenter> presenterProvider;

  public CateFragmentMembersInjector(Provider<CateFragmentPresenter> cateFragmentPresenterProvider) {
    this.presenterProvider = cateFragmentPresenterProvider;
  }

  public static MembersInjector<CateFragment> create(
      Provider<CateFragmentPresenter> cateFragmentPresenterProvider) {
    return new CateFragmentMembersInjector(cateFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(CateFragment instance) {
    // Calls the provider on every injection, so whether fragments share a presenter depends on the
    // provider passed in, such as a DoubleCheck-wrapped one.
    injectCateFragmentPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.tiktok.fragment.CateFragment.cateFragmentPresenter")
  public static void injectCateFragmentPresenter(
      CateFragment instance, CateFragmentPresenter cateFragmentPresenter) {
    // This is a direct field write from another package, so the fragment field must remain public;
    // neither argument is checked for null.
    instance.cateFragmentPresenter = cateFragmentPresenter;
  }
}
