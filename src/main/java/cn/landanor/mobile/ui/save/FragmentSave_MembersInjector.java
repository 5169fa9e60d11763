/*
 * Sets the presenter field on a FragmentSave. injectMembers takes the presenter from the held
 * Provider, while the static injectPresenter takes one directly; the component calls the static
 * form with its own presenter.
 */
package cn.landanor.mobile.ui.save;

import cn.landanor.mobile.ui.save.presenter.SavePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSave_MembersInjector implements MembersInjector<FragmentSave> {
  private final Provider<SavePresenter> presenterProvider;

  public FragmentSave_MembersInjector(Provider<SavePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentSave> create(Provider<SavePresenter> presenterProvider) {
    return new FragmentSave_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentSave instance) {
    // Calls get() again on every injection, so whether the fragment receives a new presenter
    // depends on the provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentSave instance, SavePresenter presenter) {
    instance.presenter = presenter;
  }
}
