/*
 * Injects a BelriBexTaskPresenter into FragmentBelriBex's presenter field. injectMembers fetches a
 * presenter from the stored provider and delegates to the static injectPresenter.
 * BelriBexComponentImpl calls injectPresenter directly instead of creating an instance of this
 * class.
 */
package app.mobile.main.ui.belribex;

import cn.landanor.mobile.ui.belribex.FragmentBelriBex;

import app.belribex.activity11.BelriBexTaskPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentBelriBexMembersInjector implements MembersInjector<FragmentBelriBex> {
  private final Provider<BelriBexTaskPresenter> presenterProvider;

  public FragmentBelriBexMembersInjector(Provider<BelriBexTaskPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentBelriBex> create(
      Provider<BelriBexTaskPresenter> presenterProvider) {
    return new FragmentBelriBexMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentBelriBex instance) {
    // Whatever get returns, null included, is passed on and written to the field unchanged.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.belribex.FragmentBelriBex.presenter")
  public static void injectPresenter(FragmentBelriBex instance, BelriBexTaskPresenter presenter) {
    instance.presenter = presenter;
  }
}
