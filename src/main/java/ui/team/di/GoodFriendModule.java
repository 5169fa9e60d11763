/*
 * Holds the GoodFriendFragment it was built with and exposes it. It also exposes a
 * GoodFriendPresenter built from that fragment and the fragment's AppComponent.
 */
package ui.team.di;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.team.GoodFriendFragment;
import ui.team.presenter.GoodFriendPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodFriendModule  {

    private GoodFriendFragment fragment;
    private AppComponent appComponent;

    public GoodFriendModule(GoodFriendFragment fragment) {
        this.fragment = fragment;
        // The fragment's appComponent is read once, here, so it must already be set before the
        // module is built; a null fragment throws at this line.
        this.appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    public GoodFriendFragment provideFragment() {
        return fragment;
    }


    @Provides
    @ActivityScope
    public GoodFriendPresenter providePresenter() {
        // Each call builds a new presenter; whether one instance is reused depends on how the
        // component applies @ActivityScope.
        return new GoodFriendPresenter(fragment,appComponent);
    }
}
