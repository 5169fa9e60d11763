/*
 * Implements Dagger's MembersInjector for GoldDetailActivity around a single stored provider.
 * injectMembers resolves a presenter and forwards it to the static injectPresenter.
 * GoldDetailComponentImpl calls injectPresenter with its own DoubleCheck-cached presenter and does
 * not go through an instance of this class.
 */
package app.mobile.main.ui.belribex;

import cn.landanor.mobile.ui.belribex.GoldDetailActivity;

import app.belribex.activity11.GoldDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Puts the presenter into GoldDetailActivity's presenter field, like its siblings.
 */
public final class GoldDetailMembersInjector implements MembersInjector<GoldDetailActivity> {
  private final Provider<GoldDetailPresenter> presenterProvider;

  public GoldDetailMembersInjector(Provider<GoldDetailPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that returns the interface type; it does the same as calling the public
   * constructor.
   */
  public static MembersInjector<GoldDetailActivity> create(
      Provider<GoldDetailPresenter> mPresenterProvider) {
    return new GoldDetailMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoldDetailActivity instance) {
    // One provider lookup per call; calling it again overwrites presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.belribex.GoldDetailActivity.presenter")
  public static void injectPresenter(GoldDetailActivity instance, GoldDetailPresenter mPresenter) {
    // A direct assignment across packages, so the activity's presenter field must remain public.
    instance.presenter = mPresenter;
  }
}
