/*
 * Dagger module binding a SearchActivity and a SearchPresenter built from that activity and its
 * appComponent.
 */
package app.ui.home.di2;

import app.home.classify.SearchPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.SearchActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchActivityModule {
    private SearchActivity activity;
    private AppComponent appComponent;

    public SearchActivityModule(SearchActivity activity) {
        this.activity = activity;
        // Copied once, so the activity's appComponent must be set before this module is created;
        // presenters receive this copy.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public SearchPresenter provideSearchPresenter() {
        return new SearchPresenter(activity, appComponent);
    }

    @Provides
    @ActivityScope
    public SearchActivity provideSearchActivity() {
        return this.activity;
    }
}
