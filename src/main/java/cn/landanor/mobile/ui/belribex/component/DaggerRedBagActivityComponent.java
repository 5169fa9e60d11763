/*
 * Wires RedBagActivity to its presenter. A Builder collects a RedBagModule and an AppComponent,
 * and build() checks both before constructing the component. Construction turns the module's
 * presenter factory into one cached provider. inject() and getPresenter() both read that provider,
 * so the activity field and any direct caller get the same presenter object.
 */
package cn.landanor.mobile.ui.belribex.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.RedBagActivity;
import cn.landanor.mobile.ui.belribex.RedBagActivity_MembersInjector;
import ui.belribex.di.RedBagModule;
import ui.belribex.di.RedBagPresenterFactory;
import app.belribex.activity11.RedBagPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that gives RedBagActivity its presenter. Create it only through builder(), which
 * requires both a RedBagModule and an AppComponent.
 */
public final class DaggerRedBagActivityComponent implements RedBagActivityComponent {
    /**
     * Set once in initialize() during construction and never reassigned, so it is non-null by the
     * time any public method can run.
     */
    private Provider<RedBagPresenter> providePersonalRedBagActivityPresenterProvider;

    private DaggerRedBagActivityComponent(RedBagModule redBagActivityModuleParam, AppComponent appComponentParam) {
        initialize(redBagActivityModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * DoubleCheck keeps the first presenter the module returns, so inject() and
     * getPresenter() share one instance for this component's lifetime.
     */
    private void initialize(final RedBagModule redBagActivityModuleParam, final AppComponent appComponentParam) {
        this.providePersonalRedBagActivityPresenterProvider = DoubleCheck.provider(
                RedBagPresenterFactory.create(redBagActivityModuleParam));
    }

    @Override
    public RedBagActivity inject(RedBagActivity activity) {
        return injectRedBagActivity(activity);
    }

    @Override
    public RedBagPresenter getPresenter() {
        return providePersonalRedBagActivityPresenterProvider.get();
    }

    private RedBagActivity injectRedBagActivity(RedBagActivity instance) {
        // Calling get() here runs the module's provide method only on the first call, so a second
        // inject() on another activity receives the same presenter.
        RedBagActivity_MembersInjector.injectPresenter(instance, providePersonalRedBagActivityPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private RedBagModule redBagActivityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder redBagActivityModule(RedBagModule redBagActivityModule) {
            // Passing null fails at once with a NullPointerException here, rather than later in
            // build().
            this.redBagActivityModule = Preconditions.checkNotNull(redBagActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public RedBagActivityComponent build() {
            // If either setter was never called, build() throws IllegalStateException naming the
            // missing class, before any component exists.
            Preconditions.checkBuilderRequirement(redBagActivityModule, RedBagModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerRedBagActivityComponent(redBagActivityModule, appComponent);
        }
    }
}
