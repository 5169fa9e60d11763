/*
 * Hands out the fragment it was created with and a presenter built from that fragment plus the
 * fragment's appComponent. Both are @ActivityScope, so a component of that scope keeps one of
 * each.
 */
package cn.landanor.mobile.ui.tiktok.fragment.mudule;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.tiktok.fragment.CateFragment;
import cn.landanor.mobile.ui.tiktok.fragment.presenter.CateFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CateFragmentModule {
    private CateFragment fragment;
    private AppComponent appComponent;

    public CateFragmentModule(CateFragment fragment) {
        this.fragment = fragment;
        // Copied at construction, so the fragment's appComponent must already be set, and a later
        // change is not seen.
        appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    CateFragment provideCateFragment(){
        return fragment;
    }

    @Provides
    @ActivityScope
    CateFragmentPresenter providePresenter(){
        return new CateFragmentPresenter(fragment,appComponent);
    }
}
