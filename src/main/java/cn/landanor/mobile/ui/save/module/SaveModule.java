/*
 * Supplies the save fragment, and a SavePresenter built from that fragment and the fragment's
 * AppComponent.
 */
package cn.landanor.mobile.ui.save.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.save.FragmentSave;
import cn.landanor.mobile.ui.save.presenter.SavePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SaveModule {

    private FragmentSave fragmentSave;
    private AppComponent appComponent;


    public SaveModule(FragmentSave fragmentSave) {
        this.fragmentSave = fragmentSave;
        // Read only once, here, so the fragment's appComponent must be set before this module is
        // created; a later change does not reach the presenter.
        this.appComponent = this.fragmentSave.appComponent;

    }

    @Provides
    @ActivityScope
    FragmentSave provideSave() {
        return fragmentSave;
    }


    @Provides
    @ActivityScope
    SavePresenter providePresenter() {

        // Builds a new presenter on every call; a single shared instance comes only from the
        // caller caching the result.
        return new SavePresenter(fragmentSave, appComponent);
    }
}
