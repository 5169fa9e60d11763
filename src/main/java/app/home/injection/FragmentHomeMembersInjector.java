/*
 * Dagger members injector for FragmentHome: injectMembers takes a HomePresenter from the provider
 * held since construction and hands it to the static injectPresenter, which assigns the fragment's
 * presenter field.
 */
package app.home.injection;

import cn.landanor.mobile.ui.home.FragmentHome;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.home.classify.HomePresenter;

import javax.inject.Provider;

public final class FragmentHomeMembersInjector implements MembersInjector<FragmentHome> {
  private final Provider<HomePresenter> presenterProvider;

  public FragmentHomeMembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentHome> create(
      Provider<HomePresenter> presenterProvider) {
    return new FragmentHomeMembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.home.FragmentHome.presenter")
  public static void injectPresenter(FragmentHome instance,
      HomePresenter presenter) {
    // Plain field assignment, so any earlier presenter is simply replaced.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(FragmentHome instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
