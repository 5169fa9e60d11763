/*
 * Injects a FindOrderPresenter into a FindOrderActivity. The provider given to the constructor or
 * to create is queried once per injectMembers call, and the result goes through the static
 * injectPresenter, which a component can also call with its own instance.
 */
package app.personal.di;

import app.personal.wallet.FindOrderPresenter;
import cn.landanor.mobile.ui.personal.FindOrderActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FindOrderActivityMembersInjector implements MembersInjector<FindOrderActivity> {
  private final Provider<FindOrderPresenter> presenterProvider;

  public FindOrderActivityMembersInjector(Provider<FindOrderPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindOrderActivity> create(Provider<FindOrderPresenter> mPresenterProvider) {
    return new FindOrderActivityMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindOrderActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the target field orderPresenter, matching the assignment below, although
   * the method itself is called injectPresenter.
   */
  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.FindOrderActivity.orderPresenter")
  public static void injectPresenter(FindOrderActivity instance, FindOrderPresenter mPresenter) {
    instance.orderPresenter = mPresenter;
  }
}
