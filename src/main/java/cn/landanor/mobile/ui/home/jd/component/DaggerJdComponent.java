/*
 * Builds the Dagger component for JdActivity. The Builder collects a JdModule and an AppComponent,
 * and build() checks that both were given. The constructor runs initialize once, which fills
 * provideJdPresenterProvider. inject and getJdPresenter both read that same provider, so the
 * presenter injected into the activity and any presenter fetched later through the component are
 * the same object.
 */
package cn.landanor.mobile.ui.home.jd.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.jd.JdActivity;
import cn.landanor.mobile.ui.home.jd.JdActivity_MembersInjector;
import jd.module.JdModule;
import jd.module.JdModuleProvidePresenterFactory;
import jd.presenter.JdPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerJdComponent implements JdComponent {
    private Provider<JdPresenter> provideJdPresenterProvider;

    private DaggerJdComponent(JdModule jdModule, AppComponent appComponent) {
        initialize(jdModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final JdModule jdModule, final AppComponent appComponent) {

        // DoubleCheck.provider caches the first result, so the module's presenter method runs at
        // most once per component instance.
        this.provideJdPresenterProvider = DoubleCheck.provider(JdModuleProvidePresenterFactory.create(jdModule));
    }

    @Override
    public JdActivity inject(JdActivity activity) {
        return injectJdActivity(activity);
    }

    @Override
    public JdPresenter getJdPresenter() {
        return presenter();
    }

    public JdPresenter presenter() {
        return provideJdPresenterProvider.get();
    }

    private JdActivity injectJdActivity(JdActivity instance) {
        JdActivity_MembersInjector.injectPresenter(instance, provideJdPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private JdModule jdModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder jdModule(JdModule jdModule) {
            this.jdModule = Preconditions.checkNotNull(jdModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public JdComponent build() {
            // build() fails if either setter was skipped. The setters already reject null, so a
            // missing value here means that setter was never called.
            Preconditions.checkBuilderRequirement(jdModule, JdModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerJdComponent(jdModule, appComponent);
        }
    }
}
