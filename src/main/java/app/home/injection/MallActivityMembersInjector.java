/*
 * Injects a MallPresenter into a MallActivity: create wraps the provider in a new injector, and
 * each injectMembers call fetches one presenter from it and stores it through injectMallPresenter.
 */
package app.home.injection;

import cn.landanor.mobile.ui.home.MallActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.home.classify.MallPresenter;

import javax.inject.Provider;

public final class MallActivityMembersInjector implements MembersInjector<MallActivity> {
  private final Provider<MallPresenter> mallPresenterProvider;

  public MallActivityMembersInjector(Provider<MallPresenter> mallPresenterProvider) {
    this.mallPresenterProvider = mallPresenterProvider;
  }

  public static MembersInjector<MallActivity> create(
      Provider<MallPresenter> mallPresenterProvider) {
    return new MallActivityMembersInjector(mallPresenterProvider);
  }

  /**
   * The signature names the activity's presenter field, which is the field the method below
   * assigns despite its mallPresenter naming.
   */
  @InjectedFieldSignature("cn.landanor.mobile.ui.home.MallActivity.presenter")
  public static void injectMallPresenter(MallActivity instance,
      MallPresenter mallPresenter) {
    instance.presenter = mallPresenter;
  }

  @Override
  public void injectMembers(MallActivity instance) {
    injectMallPresenter(instance, mallPresenterProvider.get());
  }
}
