/*
 * Fills the presenter field of a ConversionProductHistoryActivity for Dagger. Each instance keeps
 * one provider, and injectMembers takes a presenter from it and routes it through the static
 * injectPresenter. ConversionProductHistoryComponentImpl uses that same entry point with its
 * DoubleCheck-wrapped provider.
 */
package app.mobile.main.ui.belribex;

import cn.landanor.mobile.ui.belribex.ConversionProductHistoryActivity;

import app.belribex.activity11.ConversionProductHistoryPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ConversionProductHistoryMembersInjector implements MembersInjector<ConversionProductHistoryActivity> {
  private final Provider<ConversionProductHistoryPresenter> presenterProvider;

  public ConversionProductHistoryMembersInjector(
      Provider<ConversionProductHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversionProductHistoryActivity> create(
      Provider<ConversionProductHistoryPresenter> presenterProvider) {
    return new ConversionProductHistoryMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversionProductHistoryActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.belribex.ConversionProductHistoryActivity.presenter")
  public static void injectPresenter(ConversionProductHistoryActivity instance,
      ConversionProductHistoryPresenter presenter) {
    // The field is written from another package, so it has to stay public on the activity; a
    // second call just replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
