/*
 * Sets a GuideActivity's presenter field from a provider; injectMembers asks the provider on every
 * call, so whether activities share a presenter depends on that provider.
 */
package app.guide;

import cn.landanor.mobile.ui.guide.GuideActivity;

import app.guide.presenter.GuidePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<GuidePresenter> presenterProvider;

  public GuideActivity_MembersInjector(Provider<GuidePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<GuidePresenter> presenterProvider) {
    return new GuideActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.guide.GuideActivity.presenter")
  public static void injectPresenter(GuideActivity instance, GuidePresenter presenter) {
    instance.presenter = presenter;
  }
}
