/*
 * Builds the Alipay screen's component from an AlipayModule and an AppComponent, both required by
 * the nested builder. The component holds one presenter provider made from the module. Because
 * that provider is wrapped in DoubleCheck, the presenter is created on first request and the same
 * instance is handed both to the activity during injection and to callers of getPresenter().
 */
package app.ui.personal.component;

import app.personal.di.AlipayActivityMembersInjector;
import app.personal.wallet.AlipayPresenter;
import app.ui.personal.di.AlipayModule;
import app.ui.personal.di.AlipayPresenterFactory;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.AlipayActivity;
import cn.landanor.mobile.ui.personal.component.AlipayActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAlipayActivityComponent implements AlipayActivityComponent {
    private Provider<AlipayPresenter> presenterProvider;

    private DaggerAlipayActivityComponent(AlipayModule alipayActivityModuleParam, AppComponent appComponent) {


        initialize(alipayActivityModuleParam, appComponent);
    }

    public static AlipayActivityComponentBuilder builder() {
        return new AlipayActivityComponentBuilder();
    }

    private void initialize(final AlipayModule alipayActivityModuleParam, final AppComponent appComponent) {
        // Wrapping the factory in DoubleCheck caches the first presenter it returns, with
        // thread-safe lazy creation, so every request within this component shares it.
        this.presenterProvider = DoubleCheck.provider(AlipayPresenterFactory.create(alipayActivityModuleParam));
    }

    private AlipayActivity injectActivityMembers(AlipayActivity alipayActivity) {
        // Sets the activity's presenter field; an activity not passed through injectAlipayActivity
        // keeps no presenter from this component.
        AlipayActivityMembersInjector.injectPresenter(alipayActivity, presenterProvider.get());
        return alipayActivity;
    }

    @Override
    public AlipayPresenter getPresenter() {
        return presenterProvider.get();
    }

    @Override
    public AlipayActivity injectAlipayActivity(AlipayActivity alipayActivity) {
        return injectActivityMembers(alipayActivity);
    }

    /**
     * Holds the two dependencies until build(). A null passed to either setter throws
     * NullPointerException right away.
     */
    public static final class AlipayActivityComponentBuilder {
        private AlipayModule alipayActivityModule;

        private cn.landanor.mobile.ui.AppComponent appComponent;

        private AlipayActivityComponentBuilder() {
        }

        public AlipayActivityComponentBuilder alipayModule(AlipayModule alipayActivityModule) {
            this.alipayActivityModule = Preconditions.checkNotNull(alipayActivityModule);
            return this;
        }

        public AlipayActivityComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public AlipayActivityComponent build() {
            // A dependency that was never set makes build() throw IllegalStateException, so both
            // setters must be called first.
            Preconditions.checkBuilderRequirement(alipayActivityModule, AlipayModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAlipayActivityComponent(alipayActivityModule, appComponent);
        }
    }
}
