/*
 * Wires UseRulesActivity to its presenter. build() demands a UseRulesModule and an AppComponent,
 * and construction wraps the module's presenter factory in a caching provider. inject(),
 * getPresenter() and personalProfitUseRules() all draw from that provider, so all three return the
 * same UseRulesPresenter for the life of one component instance.
 */
package cn.landanor.mobile.ui.belribex.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.UseRulesActivity;
import cn.landanor.mobile.ui.belribex.UseRulesActivity_MembersInjector;
import cn.landanor.mobile.ui.belribex.module.UseRulesModule;
import cn.landanor.mobile.ui.belribex.module.UseRulesModule_ProvidePersonalUseRulesFactory;
import cn.landanor.mobile.ui.belribex.presenter.UseRulesPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUseRulesComponent implements UseRulesComponent {
    /**
     * Assigned only in initialize(). DoubleCheck makes the first get() call UseRulesModule's
     * provide method, and every later get() returns that stored result.
     */
    private Provider<UseRulesPresenter> providePersonalUseRulesProvider;

    private DaggerUseRulesComponent(UseRulesModule useRulesModuleParam, AppComponent appComponentParam) {
        initialize(useRulesModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final UseRulesModule useRulesModuleParam, final AppComponent appComponentParam) {
        this.providePersonalUseRulesProvider = DoubleCheck.provider(
                UseRulesModule_ProvidePersonalUseRulesFactory.create(useRulesModuleParam));
    }

    @Override
    public UseRulesActivity inject(UseRulesActivity activity) {
        return injectUseRulesActivity(activity);
    }

    /**
     * Public but not an override; getPresenter() delegates here, so both names yield one
     * presenter.
     */
    public UseRulesPresenter personalProfitUseRules() {
        return providePersonalUseRulesProvider.get();
    }

    @Override
    public UseRulesPresenter getPresenter() {
        return personalProfitUseRules();
    }

    private UseRulesActivity injectUseRulesActivity(UseRulesActivity instance) {
        // Injects the cached presenter, so the activity holds the same object getPresenter()
        // returns.
        UseRulesActivity_MembersInjector.injectPresenter(instance, providePersonalUseRulesProvider.get());
        return instance;
    }

    public static final class Builder {
        private UseRulesModule useRulesModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder useRulesModule(UseRulesModule useRulesModule) {
            this.useRulesModule = Preconditions.checkNotNull(useRulesModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public UseRulesComponent build() {
            // Each check throws IllegalStateException if its setter was skipped; the setters
            // already reject null arguments.
            Preconditions.checkBuilderRequirement(useRulesModule, UseRulesModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerUseRulesComponent(useRulesModule, appComponent);
        }
    }
}
