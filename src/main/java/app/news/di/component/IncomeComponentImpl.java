/*
 * Connects an IncomeActivity to its presenter. The builder needs an IncomeModule and an
 * AppComponent, and build throws if either was not set. The constructor wraps the module's
 * presenter factory in DoubleCheck, so providePresenter runs once per component and both
 * getPresenter and inject return that one presenter.
 */
package app.news.di.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.news.IncomeActivity;
import cn.landanor.mobile.ui.news.component.IncomeComponent;

import app.news.di.IncomeActivityMembersInjector;
import app.news.di.module.IncomeModule;
import app.news.di.module.IncomePresenterFactory;
import app.news.presenter.IncomePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomeComponentImpl implements IncomeComponent {
    private Provider<IncomePresenter> presenterProvider;

    public static final class IncomeComponentBuilder {
        private AppComponent appComponent;
        private IncomeModule incomeModule;

        private IncomeComponentBuilder() {
        }

        public IncomeComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public IncomeComponent build() {
            // The module is checked first, then the AppComponent; the setters have already turned
            // a null argument into an exception.
            Preconditions.checkBuilderRequirement(this.incomeModule, IncomeModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new IncomeComponentImpl(this.incomeModule, this.appComponent);
        }

        public IncomeComponentBuilder incomeModule(IncomeModule incomeModule) {
            this.incomeModule = Preconditions.checkNotNull(incomeModule);
            return this;
        }
    }

    public static IncomeComponentBuilder builder() {
        return new IncomeComponentBuilder();
    }

    private void initialize(final IncomeModule incomeModule, final AppComponent appComponent) {
        // Without DoubleCheck every get would build a fresh IncomePresenter, and the activity and
        // getPresenter callers would hold different instances.
        this.presenterProvider = DoubleCheck.provider(IncomePresenterFactory.create(incomeModule));
    }

    private IncomeActivity injectIncomeActivityFields(IncomeActivity incomeActivity) {
        IncomeActivityMembersInjector.injectPresenter(incomeActivity, this.presenterProvider.get());
        return incomeActivity;
    }

    @Override
    public IncomePresenter getPresenter() {
        return this.presenterProvider.get();
    }

    @Override
    public IncomeActivity inject(IncomeActivity incomeActivity) {
        // Sets the activity's presenter field and returns the same activity.
        return injectIncomeActivityFields(incomeActivity);
    }

    private IncomeComponentImpl(IncomeModule incomeModule, AppComponent appComponent) {
        initialize(incomeModule, appComponent);
    }
}
