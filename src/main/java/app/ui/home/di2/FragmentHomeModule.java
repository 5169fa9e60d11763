/*
 * Dagger module binding a FragmentHome and a HomePresenter built from that fragment and its
 * appComponent.
 */
package app.ui.home.di2;

import app.home.classify.HomePresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.FragmentHome;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentHomeModule {
    private FragmentHome fragment;
    private AppComponent appComponent;

    public FragmentHomeModule(FragmentHome fragment) {
        this.fragment = fragment;
        // Captured once at construction, so the fragment's appComponent must be assigned before
        // this module is created.
        this.appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    public FragmentHome provideFragmentHome() {
        return this.fragment;
    }

    @Provides
    @ActivityScope
    public HomePresenter provideFragmentHomePresenter(){
        return new HomePresenter(fragment, appComponent);
    }
}
