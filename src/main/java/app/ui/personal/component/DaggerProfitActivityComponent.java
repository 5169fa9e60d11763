/*
 * Builds the profit screen's component from a ProfitModule and an AppComponent, both required by
 * the nested builder, whose module setter is named module. The component keeps one presenter
 * provider made from the module and wrapped in DoubleCheck. The presenter is created on first
 * request, and the same instance is then returned from getPresenter() and placed in the activity
 * by inject().
 */
package app.ui.personal.component;

import app.personal.di.ProfitActivityMembersInjector;
import app.personal.wallet.ProfitPresenter;
import app.ui.personal.di.ProfitModule;
import app.ui.personal.di.ProfitPresenterFactory;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.ProfitActivity;
import cn.landanor.mobile.ui.personal.component.ProfitActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProfitActivityComponent implements ProfitActivityComponent {
    private Provider<ProfitPresenter> presenterProvider;

    private DaggerProfitActivityComponent(ProfitModule profitActivityModuleParam, AppComponent appComponent) {

        initialize(profitActivityModuleParam, appComponent);
    }

    public static ProfitActivityComponentBuilder builder() {
        return new ProfitActivityComponentBuilder();
    }

    private void initialize(final ProfitModule profitActivityModuleParam, final AppComponent appComponent) {
        // DoubleCheck makes the presenter a single instance per component, created lazily and
        // protected for concurrent first access.
        this.presenterProvider = DoubleCheck.provider(ProfitPresenterFactory.create(profitActivityModuleParam));
    }

    private ProfitActivity injectActivityMembers(ProfitActivity profitActivity) {
        // Assigns the cached presenter to the activity; the activity must go through inject()
        // before its presenter field is set by this component.
        ProfitActivityMembersInjector.injectPresenter(profitActivity, presenterProvider.get());
        return profitActivity;
    }

    @Override
    public ProfitActivity inject(ProfitActivity profitActivity) {
        return injectActivityMembers(profitActivity);
    }

    @Override
    public ProfitPresenter getPresenter() {
        return presenterProvider.get();
    }

    /**
     * Gathers both dependencies for build(); each setter throws NullPointerException on null and
     * returns the builder.
     */
    public static final class ProfitActivityComponentBuilder {
        private ProfitModule profitActivityModule;

        private cn.landanor.mobile.ui.AppComponent appComponent;

        private ProfitActivityComponentBuilder() {
        }

        public ProfitActivityComponentBuilder module(ProfitModule profitActivityModule) {
            this.profitActivityModule = Preconditions.checkNotNull(profitActivityModule);
            return this;
        }

        public ProfitActivityComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ProfitActivityComponent build() {
            // build() throws IllegalStateException for any dependency that was never set.
            Preconditions.checkBuilderRequirement(profitActivityModule, ProfitModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerProfitActivityComponent(profitActivityModule, appComponent);
        }
    }
}
