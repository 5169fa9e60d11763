/*
 * Supplies the TikTokFragment and a presenter built from it. The module holds the fragment and its
 * appComponent, read once at construction.
 */
package app.tiktok.module;

import app.tiktok.presenter.TikTokFragmentPresenter;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.tiktok.fragment.TikTokFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class TikTokFragmentModule {
  //提供 P V 层依赖
  private TikTokFragment fragment;
  private AppComponent appComponent;

  public TikTokFragmentModule(TikTokFragment fragment){
    this.fragment=fragment;
    // Copied at construction, so a later change to fragment.appComponent is not seen; a null
    // fragment throws here.
    this.appComponent=fragment.appComponent;
  }
    //提供 P 层对象
  @Provides
  @ActivityScope
  public TikTokFragmentPresenter providePresenter(){
    // Builds a new presenter per call; the component keeps only the first one through DoubleCheck.
    return new TikTokFragmentPresenter(fragment,appComponent);
  }

  //提供 V 层对象
  @Provides
  @ActivityScope
  public TikTokFragment provideFragment(){
    return fragment;
  }
}
