/*
 * Supplies the fragment it was constructed with and a presenter built from that fragment and the
 * fragment's appComponent. Both providers are @ActivityScope, so a matching component keeps a
 * single instance of each.
 */
package cn.landanor.mobile.ui.tiktok.fragment.mudule;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.tiktok.fragment.TikTokFragment;
import cn.landanor.mobile.ui.tiktok.fragment.presenter.TikTokFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public  class TikTokFragmentModule {
    private TikTokFragment fragment;
    private AppComponent appComponent;

    public TikTokFragmentModule(TikTokFragment fragment) {
        this.fragment = fragment;
        // Read once here, so the fragment's appComponent has to be assigned before this module is
        // created, and later changes are ignored.
        appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    TikTokFragment provideTikTokFragment(){
        return fragment;
    }

    @Provides
    @ActivityScope
    TikTokFragmentPresenter providePresenter(){
        return new TikTokFragmentPresenter(fragment,appComponent);
    }
}
