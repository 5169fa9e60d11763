/*
 * Fills RankingActivity's presenter field with a RankingPresenter. injectPresenter is static and
 * takes the presenter directly. The injector object from create(...) pulls one from its provider
 * each time injectMembers is called.
 */
package ui.home.recommend.injector;

import app.home.recommend.presenter.RankingPresenter;
import cn.landanor.mobile.ui.home.recommend.RankingActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RankingActivityMembersInjector implements MembersInjector<RankingActivity> {
  private final Provider<RankingPresenter> presenterProvider;

  public RankingActivityMembersInjector(Provider<RankingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RankingActivity> create(
      Provider<RankingPresenter> presenterProvider) {
    return new RankingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RankingActivity instance) {
    // get() is called on every injection, so whether presenters are shared depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.home.recommend.RankingActivity.presenter")
  public static void injectPresenter(RankingActivity instance, RankingPresenter presenter) {
    // The field is set from another package and so must be public.
    instance.presenter = presenter;
  }
}
