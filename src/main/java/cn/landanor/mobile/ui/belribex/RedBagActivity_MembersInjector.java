/*
 * Sets the presenter field of a RedBagActivity, using a value from the stored Provider or one
 * passed straight to the static injectPresenter.
 */
package cn.landanor.mobile.ui.belribex;

import app.belribex.activity11.RedBagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedBagActivity_MembersInjector implements MembersInjector<RedBagActivity> {
  private final Provider<RedBagPresenter> presenterProvider;

  public RedBagActivity_MembersInjector(Provider<RedBagPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedBagActivity> create(
      Provider<RedBagPresenter> presenterProvider) {
    return new RedBagActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedBagActivity instance) {
    // Each injection calls get() anew, so sharing depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      RedBagActivity instance, RedBagPresenter presenter) {
    // Overwrites any earlier presenter in the field.
    instance.presenter = presenter;
  }
}
