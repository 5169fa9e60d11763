/*
 * Assigns the presenter field of a FragmentSave. injectMembers pulls a value from the held
 * provider on each call. The static injectPresenter takes a presenter the caller already has,
 * which is the form SaveComponentImpl uses with its cached provider.
 */
package ui.save.inject;

import cn.landanor.mobile.ui.save.FragmentSave;
import app.ui.fragment.presenter.HomeVideoPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentSaveMembersInjector implements MembersInjector<FragmentSave> {
  private final Provider<HomeVideoPresenter> presenterProvider;

  public FragmentSaveMembersInjector(Provider<HomeVideoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentSave> create(
      Provider<HomeVideoPresenter> presenterProvider) {
    return new FragmentSaveMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentSave instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.save.FragmentSave.presenter")
  public static void injectPresenter(FragmentSave instance, HomeVideoPresenter presenter) {
    // Direct field write, so FragmentSave.presenter has to stay visible from this package.
    instance.presenter = presenter;
  }
}
