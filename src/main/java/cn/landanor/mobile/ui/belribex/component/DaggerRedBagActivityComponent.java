package cn.landanor.mobile.ui.belribex.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.RedBagActivity;
import cn.landanor.mobile.ui.belribex.RedBagActivity_MembersInjector;
import cn.landanor.mobile.ui.belribex.module.RedBagActivityModule;
import cn.landanor.mobile.ui.belribex.module.RedBagActivityModule_ProvidePersonalRedBagActivityPresenterFactory;
import cn.landanor.mobile.ui.belribex.presenter.RedBagActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that gives RedBagActivity its presenter. Create it only through builder(), which
 * requires both a RedBagActivityModule and an AppComponent.
 */
public final class DaggerRedBagActivityComponent implements RedBagActivityComponent {
    private Provider<RedBagActivityPresenter> providePersonalRedBagActivityPresenterProvider;

    private DaggerRedBagActivityComponent(RedBagActivityModule redBagActivityModuleParam, AppComponent appComponentParam) {
        initialize(redBagActivityModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * DoubleCheck keeps the first presenter the module returns, so inject() and
     * personalProfitRedBagActivityPresenter() share one instance for this component's lifetime.
     */
    private void initialize(final RedBagActivityModule redBagActivityModuleParam, final AppComponent appComponentParam) {
        this.providePersonalRedBagActivityPresenterProvider = DoubleCheck.provider(
                RedBagActivityModule_ProvidePersonalRedBagActivityPresenterFactory.create(redBagActivityModuleParam));
    }

    @Override
    public RedBagActivity inject(RedBagActivity activity) {
        return injectRedBagActivity(activity);
    }

    /**
     * Returns the same cached presenter that inject() stores in the activity.
     */
    @Override
    public RedBagActivityPresenter personalProfitRedBagActivityPresenter() {
        return providePersonalRedBagActivityPresenterProvider.get();
    }

    /**
     * Writes the presenter into the activity's field and hands back the same activity object.
     */
    private RedBagActivity injectRedBagActivity(RedBagActivity instance) {
        RedBagActivity_MembersInjector.injectPresenter(instance, providePersonalRedBagActivityPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private RedBagActivityModule redBagActivityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder redBagActivityModule(RedBagActivityModule redBagActivityModule) {
            this.redBagActivityModule = Preconditions.checkNotNull(redBagActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either setter was never called. The setters themselves
         * throw NullPointerException when given null.
         */
        public RedBagActivityComponent build() {
            Preconditions.checkBuilderRequirement(redBagActivityModule, RedBagActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerRedBagActivityComponent(redBagActivityModule, appComponent);
        }
    }
}
