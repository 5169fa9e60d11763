/*
 * Dagger component that builds the web presenter from UniversaWebModule and injects it into the
 * web activity. The Builder needs both the module and the app component set before build. The
 * presenter factory is wrapped in DoubleCheck, so the first get creates the presenter through the
 * module. Later calls from getWebSubcomponent or inject return that same instance.
 */
package app.web.universa.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.ui.web.component.UniversaWebComponent;

import app.web.universa.UniversaWebActivityMembersInjector;
import app.web.universa.module.UniversaWebModule;
import app.web.universa.module.UniversaWebPresenterFactory;
import app.web.universa.presenter.UniversaWebPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUniversaWebComponent implements UniversaWebComponent {

    private Provider<UniversaWebPresenter> presenterProvider;

    private DaggerUniversaWebComponent(UniversaWebModule webModule, AppComponent component) {
        initialize(webModule, component);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final UniversaWebModule webModule, final AppComponent component) {
        // DoubleCheck caches the first result, so one component instance yields one presenter.
        this.presenterProvider = DoubleCheck.provider(UniversaWebPresenterFactory.create(webModule));
    }

    private UniversaWebActivity injectActivity(UniversaWebActivity instance) {
        // inject hands back the same activity it received, with its presenter field set.
        UniversaWebActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public UniversaWebPresenter getWebSubcomponent() {
        return presenterProvider.get();
    }

    @Override
    public UniversaWebActivity inject(UniversaWebActivity activity) {
        return injectActivity(activity);
    }

    public static final class Builder {
        private UniversaWebModule webModule;

        private AppComponent component;

        private Builder() {
        }

        public Builder appComponent(AppComponent component) {
            // checkNotNull throws NullPointerException at set time if given null.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public UniversaWebComponent build() {
            // Each check throws IllegalStateException if the matching setter was never called.
            Preconditions.checkBuilderRequirement(webModule, UniversaWebModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new DaggerUniversaWebComponent(webModule, component);
        }

        public Builder universaWebModule(UniversaWebModule webModule) {
            this.webModule = Preconditions.checkNotNull(webModule);
            return this;
        }
    }
}
