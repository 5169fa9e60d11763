/*
 * Supplies the news fragment, and a presenter built from that fragment, to the injection graph.
 */
package cn.landanor.mobile.ui.news.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.news.FragmentNews;
import cn.landanor.mobile.ui.news.presenter.FragmentNewsPresenter;

import dagger.Provides;

@dagger.Module
public class FragmentNewsModule {
    private FragmentNews fragment;
    private AppComponent appComponent;

    public FragmentNewsModule(FragmentNews fragment) {
        this.fragment = fragment;
        // The fragment's appComponent is copied when the module is built, so that field must
        // already be set. A later change on the fragment is not seen by presenters made here.
        this.appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    FragmentNews provideFragmentWechatMoments(){
        return fragment;
    }

    @Provides
    @ActivityScope
    FragmentNewsPresenter providePresenter(){
        // Creates a new presenter on every call; any reuse comes only from a caching provider that
        // wraps this method.
        return new FragmentNewsPresenter(fragment,appComponent);
    }
}
