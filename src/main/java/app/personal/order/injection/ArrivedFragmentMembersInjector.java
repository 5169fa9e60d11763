/*
 * Fills an ArrivedFragment's presenter field. injectMembers asks the stored provider for a
 * presenter on each call and delegates to the static injectPresenter, which also serves callers
 * that supply the presenter themselves, such as ArrivedFragmentComponentImpl.
 */
package app.personal.order.injection;

import app.order.presenter.ArrivedPresenter;
import cn.landanor.mobile.ui.personal.order.ArrivedFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ArrivedFragmentMembersInjector implements MembersInjector<ArrivedFragment> {
  private final Provider<ArrivedPresenter> presenterProvider;

  public ArrivedFragmentMembersInjector(Provider<ArrivedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArrivedFragment> create(
      Provider<ArrivedPresenter> presenterProvider) {
    return new ArrivedFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArrivedFragment instance) {
    // Whether each call gets a new or a shared presenter depends on the provider passed to create
    // or the constructor.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.personal.order.ArrivedFragment.presenter")
  public static void injectPresenter(ArrivedFragment instance, ArrivedPresenter presenter) {
    instance.presenter = presenter;
  }
}
