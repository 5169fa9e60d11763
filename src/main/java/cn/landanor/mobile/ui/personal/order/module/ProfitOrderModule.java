/*
 * Dagger module for ProfitOrderActivity: returns the activity passed in and builds a
 * ProfitOrderPresenter from that activity and its AppComponent, both @ActivityScope.
 */
package cn.landanor.mobile.ui.personal.order.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.ProfitOrderActivity;
import cn.landanor.mobile.ui.personal.order.presenter.ProfitOrderPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfitOrderModule {
  private ProfitOrderActivity activity;
  private AppComponent appComponent;

  public ProfitOrderModule(ProfitOrderActivity activity) {
    this.activity = activity;
    // Reads the activity's appComponent once, when the module is built.
    appComponent = activity.appComponent;
  }

  /**
   * Binds the ProfitOrderActivity type to the stored activity; the presenter is built by
   * provideProfitOrderPresenter.
   */
  @Provides @ActivityScope ProfitOrderActivity ProfitOrderPresenter() {
    return activity;
  }

  @Provides @ActivityScope ProfitOrderPresenter provideProfitOrderPresenter() {
    return new ProfitOrderPresenter(activity,appComponent);
  }
}
