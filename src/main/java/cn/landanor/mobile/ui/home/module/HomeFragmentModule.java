/*
 * Binds a FragmentHome and a HomeFramentPresenter created from it plus the AppComponent read from
 * the fragment at construction.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.FragmentHome;
import cn.landanor.mobile.ui.home.presenter.HomeFramentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeFragmentModule {

    private FragmentHome fragment;
    private AppComponent appComponent;


    public HomeFragmentModule(FragmentHome fragment) {
        this.fragment = fragment;
        // A null fragment fails here; a null appComponent is accepted and later passed to every
        // presenter.
        this.appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    FragmentHome provideHomeFragment() {
        return fragment;
    }

    @Provides
    @ActivityScope
    HomeFramentPresenter providePresenter() {
        return new HomeFramentPresenter(fragment, appComponent);
    }
}
