/*
 * Dagger module that returns the ArrivedFragment passed to it and creates an
 * ArrivedFragmentPresenter from that fragment and the fragment's AppComponent. Both bindings carry
 * @ActivityScope.
 */
package cn.landanor.mobile.ui.personal.order.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.ArrivedFragment;
import cn.landanor.mobile.ui.personal.order.presenter.ArrivedFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ArrivedFragmentModule {
  private ArrivedFragment fragment;
  private AppComponent appComponent;

  public ArrivedFragmentModule(ArrivedFragment fragment) {
    this.fragment = fragment;
    // Reads appComponent from the fragment at construction time, so that field must already hold
    // its value when the module is created.
    appComponent = fragment.appComponent;
  }

  @Provides @ActivityScope ArrivedFragment provideArrivedFragment() {
    return fragment;
  }

  @Provides @ActivityScope ArrivedFragmentPresenter providePersonalArrivedFragmentPresenter() {
    return new ArrivedFragmentPresenter(fragment,appComponent);
  }
}
