/*
 * Wires a SettingPresenter into SettinActivity. The Builder takes a SettinModule through its
 * method named module, plus an AppComponent. build checks that both are present and constructs the
 * component. initialize memoizes SettinPresenterFactory with DoubleCheck. inject sets the
 * activity's presenter through SettinActivityMembersInjector, and getPresenter returns that same
 * instance for the component's lifetime.
 */
package app.ui.personal.component;

import app.personal.di.SettinActivityMembersInjector;
import app.personal.wallet.SettingPresenter;
import app.ui.personal.di.SettinModule;
import app.ui.personal.di.SettinPresenterFactory;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.SettinActivity;
import cn.landanor.mobile.ui.personal.component.SettinActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingActivityComponentImpl implements SettinActivityComponent {
    /**
     * Created once in initialize. Every get after the first returns the presenter built on the
     * first call.
     */
    private Provider<SettingPresenter> presenter;

    private SettingActivityComponentImpl(final SettinModule settingActivityModule,
                                         final AppComponent appComponent) {

        initialize(settingActivityModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final SettinModule settingActivityModuleParam,
                            final AppComponent appComponent) {
        // Without DoubleCheck each get would ask SettinPresenterFactory for a new presenter, and
        // inject and getPresenter could disagree.
        this.presenter = DoubleCheck.provider(SettinPresenterFactory.create(settingActivityModuleParam));
    }

    private SettinActivity injectSettingActivity(SettinActivity instance) {
        // Calls the static injector method with the memoized presenter, so no
        // SettinActivityMembersInjector instance or extra provider is created.
        SettinActivityMembersInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    @Override
    public SettinActivity inject(SettinActivity activity) {
        return injectSettingActivity(activity);
    }

    @Override
    public SettingPresenter getPresenter() {
        return presenter.get();
    }

    public static final class Builder {
        private SettinModule settingActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }


        /**
         * The setter is named module rather than after the module type. Callers must use
         * module(...) to supply the SettinModule; null throws NullPointerException here.
         */
        public Builder module(SettinModule settingActivityModule) {
            this.settingActivityModule = Preconditions.checkNotNull(settingActivityModule);
            return this;
        }


        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SettinActivityComponent build() {
            // Throws IllegalStateException naming SettinModule if module was never called, before
            // appComponent is checked.
            Preconditions.checkBuilderRequirement(settingActivityModule, SettinModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SettingActivityComponentImpl(
                    settingActivityModule, appComponent);
        }
    }
}
