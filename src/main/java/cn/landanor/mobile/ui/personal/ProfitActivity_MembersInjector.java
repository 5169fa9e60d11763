package cn.landanor.mobile.ui.personal;

import cn.landanor.mobile.ui.personal.presenter.ProfitActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ProfitActivity.presenter from the provider; the field must stay visible to this class.
 */
public final class ProfitActivity_MembersInjector
  implements MembersInjector<ProfitActivity> {
  private final Provider<ProfitActivityPresenter> presenterProvider;
  
  public ProfitActivity_MembersInjector(
      Provider<ProfitActivityPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfitActivity> create(
      Provider<ProfitActivityPresenter> presenterProvider) {
    return new ProfitActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfitActivity instance) {
    // The provider is queried on each call, not at construction.
    injectPresenter(instance, presenterProvider.get());    
  }

  public static void injectPresenter(
      ProfitActivity instance, ProfitActivityPresenter presenter) {
    instance.presenter = presenter;        
  }
}
