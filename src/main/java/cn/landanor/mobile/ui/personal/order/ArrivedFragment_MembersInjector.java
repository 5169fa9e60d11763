/*
 * Fills ArrivedFragment's presenter field with an ArrivedPresenter, either through injectMembers,
 * which asks the stored provider for one, or through the static injectPresenter with an instance
 * the caller already has.
 */
package cn.landanor.mobile.ui.personal.order;

import app.order.presenter.ArrivedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArrivedFragment_MembersInjector implements MembersInjector<ArrivedFragment> {
  private final Provider<ArrivedPresenter> presenterProvider;

  public ArrivedFragment_MembersInjector(Provider<ArrivedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArrivedFragment> create(
      Provider<ArrivedPresenter> presenterProvider) {
    return new ArrivedFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArrivedFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ArrivedFragment instance,
      ArrivedPresenter presenter) {
    // The assignment reaches the field directly, so the field must stay visible within this
    // package.
    instance.presenter = presenter;
  }
}
