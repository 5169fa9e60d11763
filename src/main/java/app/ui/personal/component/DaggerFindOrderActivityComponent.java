/*
 * Builds the find-order screen's component from a FindOrderModule and an AppComponent, both
 * required by the nested builder, whose module setter is named module. The component creates one
 * presenter provider from the module and wraps it in DoubleCheck. The presenter is created on
 * first request, and the same instance then serves both inject(), which stores it in the activity,
 * and getPresenter().
 */
package app.ui.personal.component;

import app.personal.di.FindOrderActivityMembersInjector;
import app.personal.wallet.FindOrderPresenter;
import app.ui.personal.di.FindOrderModule;
import app.ui.personal.di.FindOrderPresenterFactory;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.FindOrderActivity;
import cn.landanor.mobile.ui.personal.component.FindOrderActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFindOrderActivityComponent implements FindOrderActivityComponent {
    private Provider<FindOrderPresenter> presenterProvider;

    private DaggerFindOrderActivityComponent(FindOrderModule findOrderActivityModulParam, AppComponent appComponent) {

        initialize(findOrderActivityModulParam, appComponent);
    }

    public static FindOrderActivityComponentBuilder builder() {
        return new FindOrderActivityComponentBuilder();
    }

    private void initialize(final FindOrderModule findOrderActivityModulParam, final AppComponent appComponent) {
        // DoubleCheck caches the factory's first result with thread-safe lazy creation, so the
        // activity and getPresenter() share one presenter.
        this.presenterProvider = DoubleCheck.provider(FindOrderPresenterFactory.create(findOrderActivityModulParam));
    }

    private FindOrderActivity injectActivityMembers(FindOrderActivity findOrderActivity) {
        // Stores the presenter in the activity's field; the activity has to pass through inject()
        // before it relies on its presenter.
        FindOrderActivityMembersInjector.injectPresenter(findOrderActivity, presenterProvider.get());
        return findOrderActivity;
    }

    @Override
    public FindOrderPresenter getPresenter() {
        return presenterProvider.get();
    }

    @Override
    public FindOrderActivity inject(FindOrderActivity findOrderActivity) {
        return injectActivityMembers(findOrderActivity);
    }

    /**
     * Keeps both dependencies until build(). Passing null to either setter throws
     * NullPointerException at once.
     */
    public static final class FindOrderActivityComponentBuilder {
        private FindOrderModule findOrderModule;

        private cn.landanor.mobile.ui.AppComponent appComponent;

        private FindOrderActivityComponentBuilder() {
        }

        public FindOrderActivityComponentBuilder module(FindOrderModule findOrderModule) {
            this.findOrderModule = Preconditions.checkNotNull(findOrderModule);
            return this;
        }

        public FindOrderActivityComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FindOrderActivityComponent build() {
            // Both requirements are checked here; an unset dependency makes build() throw
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(findOrderModule, FindOrderModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFindOrderActivityComponent(findOrderModule, appComponent);
        }
    }
}
