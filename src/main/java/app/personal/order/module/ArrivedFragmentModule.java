/*
 * A Dagger module that provides the ArrivedFragment it holds, plus a new ArrivedPresenter that
 * shares that fragment's AppComponent.
 */
package app.personal.order.module;

import app.order.presenter.ArrivedPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.ArrivedFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ArrivedFragmentModule {
    private ArrivedFragment fragment;
    private AppComponent appComponent;

    public ArrivedFragmentModule(ArrivedFragment fragment) {
        this.fragment = fragment;
        // The fragment's appComponent must already be set when this module is built, because it is
        // copied only here.
        this.appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    public ArrivedFragment provideFragment() {
        return fragment;
    }

    @Provides
    @ActivityScope
    public ArrivedPresenter providePresenter() {
        return new ArrivedPresenter(fragment, appComponent);
    }
}
