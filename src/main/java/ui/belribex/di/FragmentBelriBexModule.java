/*
 * Stores one FragmentBelriBex and the AppComponent read from it. It provides the fragment and a
 * BelriBexTaskPresenter built from both, even though the provider method is named after the
 * fragment.
 */
package ui.belribex.di;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.FragmentBelriBex;
import app.belribex.activity11.BelriBexTaskPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentBelriBexModule {

    private FragmentBelriBex fragment;
    private AppComponent appComponent;

    public FragmentBelriBexModule(FragmentBelriBex fragment) {
        this.fragment = fragment;
        // Read at construction only, so fragment.appComponent must already be set. A null fragment
        // throws NullPointerException here.
        this.appComponent = fragment.appComponent;
    }

    @ActivityScope
    @Provides
    public FragmentBelriBex provideFragmentBelriBex(){
        return fragment;
    }

    @ActivityScope
    @Provides
    public BelriBexTaskPresenter provideFragmentBelriBexPresenter(){
        // Each call constructs a new presenter; none is kept.
        return new BelriBexTaskPresenter(fragment,appComponent);
    }
}
