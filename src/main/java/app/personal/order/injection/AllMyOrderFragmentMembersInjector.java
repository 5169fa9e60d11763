/*
 * Writes an AllMyOrderPresenter into an AllMyOrderFragment's presenter field. As a
 * MembersInjector, injectMembers pulls a presenter from the provider given at construction and
 * passes it to the static injectPresenter, which AllMyOrderFragmentComponentImpl also calls
 * directly with a presenter it already holds.
 */
package app.personal.order.injection;

import app.order.presenter.AllMyOrderPresenter;
import cn.landanor.mobile.ui.personal.order.AllMyOrderFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AllMyOrderFragmentMembersInjector implements MembersInjector<AllMyOrderFragment> {
  private final Provider<AllMyOrderPresenter> presenterProvider;

  public AllMyOrderFragmentMembersInjector(Provider<AllMyOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllMyOrderFragment> create(
      Provider<AllMyOrderPresenter> presenterProvider) {
    return new AllMyOrderFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllMyOrderFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.order.AllMyOrderFragment.presenter")
  public static void injectPresenter(
      AllMyOrderFragment instance, AllMyOrderPresenter presenter) {
    // The direct assignment compiles from another package only because the fragment's presenter
    // field is public.
    instance.presenter = presenter;
  }
}
