/*
 * Provides a SearchActivity and SearchActivityPresenter objects built from it and the AppComponent
 * captured from it at construction.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.SearchActivity;
import cn.landanor.mobile.ui.home.presenter.SearchActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchActivityModule {

    private SearchActivity activity;
    private AppComponent appComponent;


    public SearchActivityModule(SearchActivity activity) {
        this.activity = activity;
        // A null activity throws here; the component is not read again, so it must be set on the
        // activity first.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    SearchActivity provideSearchActivityActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    SearchActivityPresenter providePresenter() {
        return new SearchActivityPresenter(activity, appComponent);
    }
}
