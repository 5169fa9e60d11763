/*
 * Supplies the fragment itself and a new GoodFriendFragmentPresenter built from that fragment and
 * the AppComponent it carries. DaggerGoodFriendFragmentComponent wraps the presenter method in
 * DoubleCheck so it runs once per component.
 */
package cn.landanor.mobile.ui.personal.team.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.team.GoodFriendFragment;
import cn.landanor.mobile.ui.personal.team.presenter.GoodFriendFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class GoodFriendFragmentModule {

    private GoodFriendFragment fragment;
    private AppComponent appComponent;

    /**
     * Reads fragment.appComponent at construction, so that field must already be set. A null
     * fragment throws NullPointerException here.
     */
    public GoodFriendFragmentModule(GoodFriendFragment fragment) {
        this.fragment = fragment;
        this.appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    GoodFriendFragment provideGoodFriendFragment() {
        return fragment;
    }

    @Provides
    @ActivityScope
    GoodFriendFragmentPresenter provideGoodFriendFragmentPresenter() {
        // Each call makes a fresh presenter; sharing one comes from the caller's cache.
        return new GoodFriendFragmentPresenter(fragment, appComponent);
    }

}
