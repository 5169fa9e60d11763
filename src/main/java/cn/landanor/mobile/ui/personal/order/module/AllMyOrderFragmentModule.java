/*
 * Dagger module that returns the AllMyOrderFragment it was built with and builds an
 * AllMyOrderFragmentPresenter from that fragment and its AppComponent. Both bindings are marked
 * @ActivityScope.
 */
package cn.landanor.mobile.ui.personal.order.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.AllMyOrderFragment;
import cn.landanor.mobile.ui.personal.order.presenter.AllMyOrderFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AllMyOrderFragmentModule {
  private AllMyOrderFragment fragmentPersonal;
  private AppComponent appComponent;

  public AllMyOrderFragmentModule(AllMyOrderFragment fragmentPersonal) {
    this.fragmentPersonal = fragmentPersonal;
    // Copies the fragment's appComponent once, here, so the field must be set before this module
    // is built; later presenters get this copied reference.
    appComponent = fragmentPersonal.appComponent;
  }

  @Provides @ActivityScope AllMyOrderFragment provideAllMyOrderFragment() {
    return fragmentPersonal;
  }

  @Provides @ActivityScope AllMyOrderFragmentPresenter providePersonalFragmentPresenter() {
    return new AllMyOrderFragmentPresenter(fragmentPersonal,appComponent);
  }
}
