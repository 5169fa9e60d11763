/*
 * Builds the my-cash screen's component from a MyCashModule and an AppComponent, both required by
 * the nested builder, whose module setter is named module. One presenter provider is made from the
 * module and wrapped in DoubleCheck. The first request creates the presenter, and inject() and
 * getPresenter() then return that same instance for this component.
 */
package app.ui.personal.component;

import app.personal.di.MyCashActivityMembersInjector;
import app.personal.wallet.MyCashPresenter;
import app.ui.personal.di.MyCashModule;
import app.ui.personal.di.MyCashPresenterFactory;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.MyCashActivity;
import cn.landanor.mobile.ui.personal.component.MyCashActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyCashActivityComponent implements MyCashActivityComponent {
    private Provider<MyCashPresenter> presenterProvider;

    private DaggerMyCashActivityComponent(MyCashModule myCashActivityModuleParam, AppComponent appComponent) {

        initialize(myCashActivityModuleParam, appComponent);
    }

    public static MyCashActivityComponentBuilder builder() {
        return new MyCashActivityComponentBuilder();
    }

    private void initialize(final MyCashModule myCashActivityModuleParam, final AppComponent appComponent) {
        // DoubleCheck turns the factory into a single presenter per component, created lazily with
        // thread-safe first access.
        this.presenterProvider = DoubleCheck.provider(MyCashPresenterFactory.create(myCashActivityModuleParam));
    }

    private MyCashActivity injectActivityMembers(MyCashActivity myCashActivity) {
        // Assigns the cached presenter to the activity's field, so the activity gets it only after
        // inject() has run.
        MyCashActivityMembersInjector.injectPresenter(myCashActivity, presenterProvider.get());
        return myCashActivity;
    }

    @Override
    public MyCashActivity inject(MyCashActivity myCashActivity) {
        return injectActivityMembers(myCashActivity);
    }

    @Override
    public MyCashPresenter getPresenter() {
        return presenterProvider.get();
    }

    /**
     * Collects the module and the app component; each setter throws NullPointerException on null
     * and returns the builder.
     */
    public static final class MyCashActivityComponentBuilder {
        private MyCashModule myCashActivityModule;

        private cn.landanor.mobile.ui.AppComponent appComponent;

        private MyCashActivityComponentBuilder() {
        }

        public MyCashActivityComponentBuilder module(MyCashModule myCashActivityModule) {
            this.myCashActivityModule = Preconditions.checkNotNull(myCashActivityModule);
            return this;
        }

        public MyCashActivityComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MyCashActivityComponent build() {
            // build() throws IllegalStateException if either dependency was never supplied, naming
            // the missing class.
            Preconditions.checkBuilderRequirement(myCashActivityModule, MyCashModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMyCashActivityComponent(myCashActivityModule, appComponent);
        }
    }
}
