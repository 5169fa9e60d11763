package cn.landanor.mobile.ui.belribex;

import cn.landanor.mobile.ui.belribex.presenter.GoldDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a GoldDetailActivity through its mPresenter field. injectMembers pulls from
 * mPresenterProvider and forwards to injectMPresenter, which DaggerGoldDetailComponent also calls
 * directly with its own provider.
 */
public final class GoldDetailActivity_MembersInjector
    implements MembersInjector<GoldDetailActivity> {
  private final Provider<GoldDetailPresenter> mPresenterProvider;

  public GoldDetailActivity_MembersInjector(Provider<GoldDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoldDetailActivity> create(
      Provider<GoldDetailPresenter> mPresenterProvider) {
    return new GoldDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoldDetailActivity instance) {
    // Provider is queried per call; repeated injections share an instance only if it caches.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      GoldDetailActivity instance, GoldDetailPresenter mPresenter) {
    // Replaces any value already held in mPresenter.
    instance.mPresenter = mPresenter;
  }
}
