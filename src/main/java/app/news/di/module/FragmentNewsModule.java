/*
 * Supplies the news fragment itself and a presenter built from it, taking the AppComponent from
 * the fragment's appComponent field when the module is created.
 */
package app.news.di.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.news.FragmentNews;

import app.news.presenter.FragmentNewsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentNewsModule {
    private AppComponent appComponent;
    private FragmentNews fragment;

    public FragmentNewsModule(FragmentNews fragment) {
        this.fragment = fragment;
        // Read once here, so the fragment's appComponent must already be set; a later change to
        // that field is not seen by providePresenter.
        this.appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    public FragmentNews provideFragment() {
        return this.fragment;
    }

    @Provides
    @ActivityScope
    public FragmentNewsPresenter providePresenter() {
        // Builds a new presenter on every call; the DoubleCheck wrapper in
        // FragmentNewsComponentImpl keeps it to one per component.
        return new FragmentNewsPresenter(this.fragment, this.appComponent);
    }
}
