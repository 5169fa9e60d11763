/*
 * Builds the number screen's component from a NumberModule and an AppComponent, both required by
 * the nested builder. The component holds one presenter provider made from the module and wrapped
 * in DoubleCheck. The presenter is created on the first request, and the same instance then goes
 * to the activity through inject() and to callers of getPresenter().
 */
package app.ui.personal.component;

import app.personal.di.NumberActivityMembersInjector;
import app.personal.wallet.NumberPresenter;
import app.ui.personal.di.NumberModule;
import app.ui.personal.di.NumberPresenterFactory;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.NumberActivity;
import cn.landanor.mobile.ui.personal.component.NumberActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNumberActivityComponent implements NumberActivityComponent {
    private Provider<NumberPresenter> presenterProvider;

    private DaggerNumberActivityComponent(NumberModule numberActivityModuleParam, AppComponent appComponent) {


        initialize(numberActivityModuleParam, appComponent);
    }

    public static NumberActivityComponentBuilder builder() {
        return new NumberActivityComponentBuilder();
    }

    private void initialize(final NumberModule numberActivityModuleParam, final AppComponent appComponent) {
        // With DoubleCheck the factory is consulted once per component, and the result is cached
        // with thread-safe lazy creation.
        this.presenterProvider = DoubleCheck.provider(NumberPresenterFactory.create(numberActivityModuleParam));
    }

    private NumberActivity injectActivityMembers(NumberActivity numberActivity) {
        // Writes the presenter into the activity; until inject() is called the activity holds no
        // presenter from this component.
        NumberActivityMembersInjector.injectPresenter(numberActivity, presenterProvider.get());
        return numberActivity;
    }

    @Override
    public NumberPresenter getPresenter() {
        return presenterProvider.get();
    }

    @Override
    public NumberActivity inject(NumberActivity numberActivity) {
        return injectActivityMembers(numberActivity);
    }

    /**
     * Keeps both dependencies until build(); a null argument to either setter throws
     * NullPointerException immediately.
     */
    public static final class NumberActivityComponentBuilder {
        private NumberModule numberActivityModule;

        private cn.landanor.mobile.ui.AppComponent appComponent;

        private NumberActivityComponentBuilder() {
        }

        public NumberActivityComponentBuilder numberModule(NumberModule numberActivityModule) {
            this.numberActivityModule = Preconditions.checkNotNull(numberActivityModule);
            return this;
        }

        public NumberActivityComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public NumberActivityComponent build() {
            // Missing dependencies are caught here: build() throws IllegalStateException for each
            // requirement left unset.
            Preconditions.checkBuilderRequirement(numberActivityModule, NumberModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerNumberActivityComponent(numberActivityModule, appComponent);
        }
    }
}
