/*
 * Builds the cash screen's component from a CashModule and an AppComponent, both required by the
 * nested builder. The component keeps one presenter provider created from the module and wrapped
 * in DoubleCheck. The first get() creates the presenter, and later requests from
 * injectCashActivity or getPresenter() return that same instance for the life of this component.
 */
package app.ui.personal.component;

import app.personal.di.CashActivityMembersInjector;
import app.personal.wallet.CashPresenter;
import app.ui.personal.di.CashModule;
import app.ui.personal.di.CashPresenterFactory;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.CashActivity;
import cn.landanor.mobile.ui.personal.component.CashActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCashActivityComponent implements CashActivityComponent {
    private Provider<CashPresenter> presenterProvider;

    private DaggerCashActivityComponent(CashModule cashActivityModuleParam, AppComponent appComponent) {

        initialize(cashActivityModuleParam, appComponent);
    }

    public static CashActivityComponentBuilder builder() {
        return new CashActivityComponentBuilder();
    }

    private void initialize(final CashModule cashActivityModuleParam, final AppComponent appComponent) {
        // DoubleCheck makes the presenter a per-component single instance, created lazily and
        // guarded for concurrent first access.
        this.presenterProvider = DoubleCheck.provider(CashPresenterFactory.create(cashActivityModuleParam));
    }

    private CashActivity injectActivityMembers(CashActivity cashActivity) {
        // Puts the cached presenter into the activity; until the activity goes through
        // injectCashActivity its presenter field is not set by this component.
        CashActivityMembersInjector.injectPresenter(cashActivity, presenterProvider.get());
        return cashActivity;
    }

    @Override
    public CashPresenter getPresenter() {
        return presenterProvider.get();
    }

    @Override
    public CashActivity injectCashActivity(CashActivity cashActivity) {
        return injectActivityMembers(cashActivity);
    }

    /**
     * Gathers both dependencies; each setter rejects null immediately with NullPointerException
     * and returns the builder for chaining.
     */
    public static final class CashActivityComponentBuilder {
        private CashModule cashActivityModule;

        private cn.landanor.mobile.ui.AppComponent appComponent;

        private CashActivityComponentBuilder() {
        }

        public CashActivityComponentBuilder cashModule(CashModule cashActivityModule) {
            this.cashActivityModule = Preconditions.checkNotNull(cashActivityModule);
            return this;
        }

        public CashActivityComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public CashActivityComponent build() {
            // build() throws IllegalStateException for any dependency left unset, naming its
            // class.
            Preconditions.checkBuilderRequirement(cashActivityModule, CashModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCashActivityComponent(cashActivityModule, appComponent);
        }
    }
}
