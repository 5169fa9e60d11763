/*
 * Hands a GoldConversionPresenter to a GoldConversionActivity by setting its presenter field. The
 * provider held here is read once per injectMembers call. The static injectPresenter does the
 * actual write, so GoldConversionComponentImpl can reuse it with a presenter it has already
 * cached.
 */
package app.mobile.main.ui.belribex;

import cn.landanor.mobile.ui.belribex.GoldConversionActivity;

import app.belribex.activity11.GoldConversionPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GoldConversionMembersInjector implements MembersInjector<GoldConversionActivity> {
  private final Provider<GoldConversionPresenter> presenterProvider;

  public GoldConversionMembersInjector(Provider<GoldConversionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoldConversionActivity> create(
      Provider<GoldConversionPresenter> presenterProvider) {
    return new GoldConversionMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoldConversionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.belribex.GoldConversionActivity.presenter")
  public static void injectPresenter(GoldConversionActivity instance,
      GoldConversionPresenter presenter) {
    // Assigned across packages, which requires the activity's field to be public; nothing else on
    // the activity is touched.
    instance.presenter = presenter;
  }
}
