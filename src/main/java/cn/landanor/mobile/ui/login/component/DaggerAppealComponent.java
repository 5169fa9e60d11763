/*
 * Builds the object graph for the appeal screen. A Builder collects an AppealModule and an
 * AppComponent, both required, and build() passes them to the private constructor, which wraps the
 * module's presenter factory in a DoubleCheck provider. Both inject(), which stores the presenter
 * into an AppealActivity, and presenter() read that one provider, so they share a single
 * AppealPresenter per component instance.
 */
package cn.landanor.mobile.ui.login.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.login.AppealActivity;
import cn.landanor.mobile.ui.login.AppealActivity_MembersInjector;
import cn.landanor.mobile.ui.login.module.AppealModule;
import cn.landanor.mobile.ui.login.module.AppealModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.login.presenter.AppealPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppealComponent implements AppealComponent {
    private Provider<AppealPresenter> providePresenterProvider;

    private DaggerAppealComponent(AppealModule appealModule, AppComponent appComponent) {
        initialize(appealModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppealModule appealModule, final AppComponent appComponent) {
        // DoubleCheck memoizes the factory with double-checked locking, so the module's
        // providePresenter runs at most once per component and every later get() returns the
        // cached presenter.
        this.providePresenterProvider = DoubleCheck.provider(AppealModule_ProvidePresenterFactory.create(appealModule));
    }

    @Override
    public AppealActivity inject(AppealActivity appealActivity) {
        return injectAppealActivity(appealActivity);
    }

    @Override
    public AppealPresenter presenter() {
        return providePresenterProvider.get();
    }

    private AppealActivity injectAppealActivity(AppealActivity instance) {
        // This is the same cached presenter that presenter() returns, and the activity is handed
        // back for chaining.
        AppealActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private AppealModule appealModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appealModule(AppealModule appealModule) {
            this.appealModule = Preconditions.checkNotNull(appealModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public AppealComponent build() {
            // The setters already reject null through checkNotNull; these checks throw instead
            // when a setter was never called before build().
            Preconditions.checkBuilderRequirement(appealModule, AppealModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAppealComponent(appealModule, appComponent);
        }
    }
}
