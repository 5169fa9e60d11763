/*
 * A Dagger module that hands out the AllMyOrderFragment it was built with, plus a new
 * AllMyOrderPresenter tied to that fragment and its AppComponent.
 */
package app.personal.order.module;

import app.order.presenter.AllMyOrderPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.AllMyOrderFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class AllMyOrderFragmentModule {
    private AllMyOrderFragment fragment;
    private AppComponent appComponent;

    public AllMyOrderFragmentModule(AllMyOrderFragment fragment) {
        this.fragment = fragment;
        // Reads the fragment's appComponent once at construction, so it must already be set. A
        // later change on the fragment is not seen here.
        this.appComponent= fragment.appComponent;
    }

    @Provides
    @ActivityScope
    public AllMyOrderFragment provideFragment() {
        return fragment;
    }

    @Provides
    @ActivityScope
    public AllMyOrderPresenter providePresenter() {
        return new AllMyOrderPresenter(fragment,appComponent);
    }
}
