/*
 * Sets an activity's presenter field: injectMembers asks the provider for one presenter and hands
 * it to the static injectPresenter, which callers can also use directly.
 */
package cn.landanor.mobile.ui.home.wph;

import app.ui.home.wph2.WphActPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WphActivity_MembersInjector implements MembersInjector<WphActivity> {
  private final Provider<WphActPresenter> presenterProvider;

  public WphActivity_MembersInjector(Provider<WphActPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WphActivity> create(
      Provider<WphActPresenter> presenterProvider) {
    return new WphActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WphActivity instance) {
    // Each call asks the provider again, so whether instances repeat depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WphActivity instance, WphActPresenter presenter) {
    instance.presenter = presenter;
  }
}
