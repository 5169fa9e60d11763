/*
 * Injects a RankingPresenter into a RankingActivity. The provider passed to the constructor or to
 * create is kept for the injector's life. Each injectMembers call takes one presenter from it and
 * hands it to the static injectPresenter.
 */
package cn.landanor.mobile.ui.home.recommend;

import cn.landanor.mobile.ui.home.recommend.presenter.RankingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingActivity_MembersInjector implements MembersInjector<RankingActivity> {
  private final Provider<RankingPresenter> presenterProvider;

  public RankingActivity_MembersInjector(Provider<RankingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RankingActivity> create(
      Provider<RankingPresenter> presenterProvider) {
    return new RankingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RankingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RankingActivity instance, RankingPresenter presenter) {
    // This is a direct assignment, so the activity's field must not be private.
    instance.presenter = presenter;
  }
}
