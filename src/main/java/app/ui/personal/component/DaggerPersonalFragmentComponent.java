/*
 * Builds the personal fragment's component from a FragmentPersonalModule and an AppComponent, both
 * required by the nested builder. It targets a fragment rather than an activity, although the
 * private injection method keeps an activity-style name. One presenter provider is made from the
 * module and wrapped in DoubleCheck, so the presenter is created on first request. After that,
 * inject() and getPresenter() share that one instance for this component.
 */
package app.ui.personal.component;

import app.personal.di.FragmentPersonalMembersInjector;
import app.personal.wallet.PersonalFragmentPresenter;
import app.ui.personal.di.FragmentPersonalModule;
import app.ui.personal.di.FragmentPersonalPresenterFactory;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.FragmentPersonal;
import cn.landanor.mobile.ui.personal.component.PersonalFragmentComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalFragmentComponent implements PersonalFragmentComponent {
    private Provider<PersonalFragmentPresenter> presenterProvider;

    private DaggerPersonalFragmentComponent(FragmentPersonalModule personalFragmentModuleParam, AppComponent appComponent) {
        initialize(personalFragmentModuleParam, appComponent);
    }

    public static PersonalFragmentComponentBuilder builder() {
        return new PersonalFragmentComponentBuilder();
    }

    private void initialize(final FragmentPersonalModule personalFragmentModuleParam, final AppComponent appComponent) {
        // DoubleCheck caches the first presenter the factory returns, with thread-safe lazy
        // creation, so repeated requests do not rebuild it.
        this.presenterProvider = DoubleCheck.provider(FragmentPersonalPresenterFactory.create(personalFragmentModuleParam));
    }

    private FragmentPersonal injectActivityMembers(FragmentPersonal fragmentPersonal) {
        // Sets the fragment's presenter field through the members injector; a fragment not passed
        // through inject() keeps no presenter from here.
        FragmentPersonalMembersInjector.injectPresenter(fragmentPersonal, presenterProvider.get());
        return fragmentPersonal;
    }

    @Override
    public PersonalFragmentPresenter getPresenter() {
        return presenterProvider.get();
    }

    @Override
    public FragmentPersonal inject(FragmentPersonal fragmentPersonal) {
        return injectActivityMembers(fragmentPersonal);
    }

    /**
     * Holds the module and the app component until build(). Either setter throws
     * NullPointerException on null.
     */
    public static final class PersonalFragmentComponentBuilder {
        private FragmentPersonalModule personalFragmentModule;

        private cn.landanor.mobile.ui.AppComponent appComponent;

        private PersonalFragmentComponentBuilder() {
        }

        public PersonalFragmentComponentBuilder module(FragmentPersonalModule personalFragmentModule) {
            this.personalFragmentModule = Preconditions.checkNotNull(personalFragmentModule);
            return this;
        }

        public PersonalFragmentComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PersonalFragmentComponent build() {
            // An unset dependency makes build() throw IllegalStateException naming the missing
            // class, so both setters must run first.
            Preconditions.checkBuilderRequirement(personalFragmentModule, FragmentPersonalModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPersonalFragmentComponent(personalFragmentModule, appComponent);
        }
    }
}
