/*
 * Builds the object graph for a SuningActivity. The builder collects a SuningModule and an
 * AppComponent, and build() throws unless both were set. The constructor then wraps the module's
 * presenter factory in a DoubleCheck, so getPresenter() and inject() hand out one presenter for
 * the component's lifetime.
 */
package app.suning.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.suning.SuningActivity;
import cn.landanor.mobile.ui.home.suning.component.SuningComponent;

import app.suning.SuningActivity_MembersInjector;
import app.suning.module.SuningModule;
import app.suning.module.SuningModule_ProvidePresenterFactory;
import app.suning.presenter.SuningPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSuningComponent implements SuningComponent {
    private Provider<SuningPresenter> providePresenterProvider;

    public static SuningComponentBuilder builder() {
        return new SuningComponentBuilder();
    }

    private DaggerSuningComponent(SuningModule suningModule, AppComponent appComponent) {
        initialize(suningModule, appComponent);
    }

    private void initialize(final SuningModule suningModule, final AppComponent appComponent) {
        // DoubleCheck caches the first get(), so the module's providePresenter runs at most once
        // per component. Without it, each call would construct a new SuningPresenter.
        this.providePresenterProvider = DoubleCheck.provider(SuningModule_ProvidePresenterFactory.create(suningModule));
    }

    @Override
    public SuningPresenter getPresenter() {
        return this.providePresenterProvider.get();
    }

    @Override
    public SuningActivity inject(SuningActivity suningActivity) {
        return injectActivity(suningActivity);
    }

    private SuningActivity injectActivity(SuningActivity suningActivity) {
        // Reads the same cached provider as getPresenter(), so the injected field and
        // getPresenter() return the same instance.
        SuningActivity_MembersInjector.injectPresenter(suningActivity, this.providePresenterProvider.get());
        return suningActivity;
    }

    public static final class SuningComponentBuilder {
        private AppComponent appComponent;
        private SuningModule suningModule;

        private SuningComponentBuilder() {
        }

        public SuningComponentBuilder suningModule(SuningModule suningModule) {
            // checkNotNull throws as soon as a null module is passed, so the failure surfaces at
            // this setter rather than later in build().
            this.suningModule = Preconditions.checkNotNull(suningModule);
            return this;
        }

        public SuningComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SuningComponent build() {
            // Throws if a setter was never called. The module is checked first, so when both are
            // missing the module is the one reported.
            Preconditions.checkBuilderRequirement(this.suningModule, SuningModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerSuningComponent(this.suningModule, this.appComponent);
        }
    }
}
