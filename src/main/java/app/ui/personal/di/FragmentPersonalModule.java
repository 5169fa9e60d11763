/*
 * Supplies the FragmentPersonal graph with the fragment itself and a PersonalFragmentPresenter
 * built from it and the app component read in the constructor; both bindings refer to the same
 * fragment instance.
 */
package app.ui.personal.di;

import app.personal.wallet.PersonalFragmentPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.FragmentPersonal;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for FragmentPersonal. The app component is copied from the fragment when the module is built,
 * so the screen's field must already be set by then.
 */
@Module
public class FragmentPersonalModule {
    private FragmentPersonal activity;
    private AppComponent appComponent;

    public FragmentPersonalModule(FragmentPersonal activity) {
        this.activity = activity;
        // Captured once; a null fragment fails here with NullPointerException before any binding
        // is made.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public FragmentPersonal provideActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    public PersonalFragmentPresenter providePresenter() {
        return new PersonalFragmentPresenter(activity, appComponent);
    }
}
