/*
 * Dagger module for a ClearanceGoodCDFragment that returns the fragment it was built with and
 * creates ClearanceFragmentPresenter objects from that fragment and its AppComponent.
 */
package app.home.recommend.di;

import app.home.recommend.presenter.ClearanceFragmentPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.ClearanceGoodCDFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ClearanceGoodCDFragmentModule {
    private ClearanceGoodCDFragment fragment;
    private AppComponent appComponent;

    /**
     * Copies fragment.appComponent at construction, so the fragment must have it set first; a null
     * fragment fails here with NullPointerException.
     */
    public ClearanceGoodCDFragmentModule(ClearanceGoodCDFragment fragment) {
        this.fragment = fragment;
        this.appComponent = fragment.appComponent;
    }


    @Provides
    @ActivityScope
    public ClearanceGoodCDFragment provideFragment(){
        return fragment;
    }
    @ActivityScope
    @Provides
    public ClearanceFragmentPresenter providePresenter(){
        return new ClearanceFragmentPresenter(fragment,appComponent);
    }
}
