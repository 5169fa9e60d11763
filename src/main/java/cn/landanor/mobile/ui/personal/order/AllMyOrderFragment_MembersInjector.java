/*
 * Writes an AllMyOrderFragmentPresenter into a fragment's presenter field. injectMembers takes one
 * value from the stored provider and hands it to the static injectPresenter, which components can
 * also call directly with a presenter they already hold.
 */
package cn.landanor.mobile.ui.personal.order;

import cn.landanor.mobile.ui.personal.order.presenter.AllMyOrderFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllMyOrderFragment_MembersInjector implements MembersInjector<AllMyOrderFragment> {
  private final Provider<AllMyOrderFragmentPresenter> presenterProvider;

  public AllMyOrderFragment_MembersInjector(Provider<AllMyOrderFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllMyOrderFragment> create(
      Provider<AllMyOrderFragmentPresenter> presenterProvider) {
    return new AllMyOrderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllMyOrderFragment instance) {
    // get() runs on every call, so whether two fragments share a presenter depends on the provider
    // that was passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AllMyOrderFragment instance,
      AllMyOrderFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
