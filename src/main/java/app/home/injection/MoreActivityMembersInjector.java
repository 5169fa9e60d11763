/*
 * Sets the presenter field of a MoreActivity to a ClassifyPresenter taken from the injector's
 * provider, with one provider call for each injectMembers call.
 */
package app.home.injection;

import cn.landanor.mobile.ui.home.MoreActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.home.classify.ClassifyPresenter;

import javax.inject.Provider;

public final class MoreActivityMembersInjector implements MembersInjector<MoreActivity> {
  private final Provider<ClassifyPresenter> presenterProvider;

  public MoreActivityMembersInjector(Provider<ClassifyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreActivity> create(
      Provider<ClassifyPresenter> presenterProvider) {
    return new MoreActivityMembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.home.MoreActivity.presenter")
  public static void injectPresenter(MoreActivity instance, ClassifyPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(MoreActivity instance) {
    // Calling this twice on one activity fetches a second presenter and overwrites the first.
    injectPresenter(instance, presenterProvider.get());
  }
}
