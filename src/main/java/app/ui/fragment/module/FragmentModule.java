/*
 * Supplies a fragment and a HomeVideoPresenter built from it to the dependency-injection graph,
 * both under ActivityScope.
 */
package app.ui.fragment.module;

import app.ui.fragment.presenter.HomeVideoPresenter;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.save.FragmentSave;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private FragmentSave fragment;
    private AppComponent appComponent;

    public FragmentModule(FragmentSave fragment){
        this.fragment = fragment;
        // Read once here, so the fragment's appComponent must already be set when this module is
        // constructed.
        this.appComponent = fragment.appComponent;
    }

    @ActivityScope
    @Provides
    public HomeVideoPresenter providePresenter(){
        return new HomeVideoPresenter(fragment,appComponent);
    }

    @ActivityScope
    @Provides
    public FragmentSave provideFragment(){
        return fragment;
    }

}
