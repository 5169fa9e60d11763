/*
 * Fills the presenter field of a UseRulesActivity. The value either comes from the held Provider
 * through injectMembers or is passed directly to the static injectPresenter.
 */
package cn.landanor.mobile.ui.belribex;

import cn.landanor.mobile.ui.belribex.presenter.UseRulesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseRulesActivity_MembersInjector implements MembersInjector<UseRulesActivity> {
  private final Provider<UseRulesPresenter> presenterProvider;

  public UseRulesActivity_MembersInjector(Provider<UseRulesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UseRulesActivity> create(
      Provider<UseRulesPresenter> presenterProvider) {
    return new UseRulesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UseRulesActivity instance) {
    // get() is called per injection; without caching in the provider, each activity gets its own
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UseRulesActivity instance, UseRulesPresenter presenter) {
    // A direct field write that replaces any earlier value.
    instance.presenter = presenter;
  }
}
