/*
 * Wires the appeal screen. build insists that an AppealModule and an AppComponent were supplied,
 * then initialize wraps the module's presenter factory in DoubleCheck, so a single AppealPresenter
 * is created on first use and reused afterwards. That instance is both returned by appealPresenter
 * and written into the activity by injectAppealActivity, so both paths see the same object.
 */
package app.ui.login.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.login.AppealActivity;
import cn.landanor.mobile.ui.login.component.AppealComponent;

import app.login.presenter.AppealPresenter;
import app.ui.login.inject.AppealActivityMembersInjector;
import app.ui.login.module.AppealModule;
import app.ui.login.module.AppealPresenterProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppealComponent implements AppealComponent {
    /**
     * Set once in initialize; DoubleCheck makes get return the same presenter on every call for
     * this component.
     */
    private Provider<AppealPresenter> appealPresenterProvider;

    private DaggerAppealComponent(AppealModule appealModuleParam, AppComponent appComponent) {

        initialize(appealModuleParam, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final AppealModule appealModuleParam, final AppComponent appComponent) {
        this.appealPresenterProvider =
                DoubleCheck.provider(AppealPresenterProvider.create(appealModuleParam));
    }

    /**
     * Assigns the field through the static injector method and returns the same activity so
     * callers can chain.
     */
    private AppealActivity injectAppealActivity2(AppealActivity instance) {
        AppealActivityMembersInjector.injectPresenter(instance, appealPresenterProvider.get());
        return instance;
    }

    @Override
    public AppealPresenter appealPresenter() {
        return appealPresenterProvider.get();
    }

    @Override
    public AppealActivity injectAppealActivity(AppealActivity activity) {
        return injectAppealActivity2(activity);
    }

    public static final class Builder {
        private AppealModule appealModule;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws immediately instead of at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder appealModule(AppealModule appealModule) {
            this.appealModule = Preconditions.checkNotNull(appealModule);
            return this;
        }

        public AppealComponent build() {
            // If either setter was never called, build throws IllegalStateException naming the
            // missing type.
            Preconditions.checkBuilderRequirement(appealModule, AppealModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAppealComponent(appealModule, appComponent);
        }

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {
        }
    }
}
