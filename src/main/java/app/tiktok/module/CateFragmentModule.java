/*
 * Supplies the fragment and its presenter to the Dagger graph; both provider methods work only
 * from the fragment captured at construction.
 */
package app.tiktok.module;

import app.tiktok.presenter.CateFragmentPresenter;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.tiktok.fragment.CateFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class CateFragmentModule {
  //提供 P V 层依赖
  private CateFragment fragment;
  private AppComponent appComponent;

  public CateFragmentModule(CateFragment fragment) {
    this.fragment = fragment;
    // Read once here, so fragment.appComponent must already be set when the module is built, and a
    // null fragment throws NullPointerException at this line.
    this.appComponent = fragment.appComponent;
  }

  @Provides
  @ActivityScope
  public CateFragmentPresenter providePresenter() {
    // A new presenter on each call; any reuse comes from the component's DoubleCheck wrapper.
    return new CateFragmentPresenter(fragment, appComponent);
  }

  @Provides
  @ActivityScope
  public CateFragment provideFragment() {
    return fragment;
  }

}
