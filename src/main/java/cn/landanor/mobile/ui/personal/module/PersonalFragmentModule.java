/*
 * Dagger module built by hand around one FragmentPersonal. It provides that fragment, and a
 * PersonalFragmentPresenter built from the fragment and its appComponent, both under
 * @ActivityScope.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.FragmentPersonal;
import cn.landanor.mobile.ui.personal.presenter.PersonalFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class PersonalFragmentModule {

    private FragmentPersonal fragmentPersonal;
    private AppComponent appComponent;

    public PersonalFragmentModule(FragmentPersonal fragment) {
        this.fragmentPersonal = fragment;
        // The component is copied from the fragment at construction, so the fragment's
        // appComponent must be assigned before this module is created.
        appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    FragmentPersonal provideFragmentPersonal() {
        return fragmentPersonal;
    }

    @Provides
    @ActivityScope
    PersonalFragmentPresenter providePersonalFragmentPresenter() {
        return new PersonalFragmentPresenter(fragmentPersonal, appComponent);
    }

}
