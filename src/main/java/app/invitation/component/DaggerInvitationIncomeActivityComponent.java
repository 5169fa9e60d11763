/*
 * Connects InvitationIncomeActivity to one shared InvitationIncomePresenter. Builder.build checks
 * that an InvitationIncomeActivityModule and an AppComponent were both given, then constructs the
 * component. The constructor wraps the module's presenter factory in DoubleCheck, so the presenter
 * is created on first use and kept. inject stores that presenter in the activity's presenter field
 * through InvitationIncomeActivityMembersInjector. getIncomeSubcomponent returns the same object,
 * so code reaching the presenter either way gets one instance per component.
 */
package app.invitation.component;

import app.invitation.injection.InvitationIncomeActivityMembersInjector;
import app.invitation.module.InvitationIncomeActivityModule;
import app.invitation.module.ProvideInvitationIncomePresenterFactory;
import app.invitation.presenter.InvitationIncomePresenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.invitation.InvitationIncomeActivity;
import cn.landanor.mobile.ui.personal.invitation.component.InvitationIncomeComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInvitationIncomeActivityComponent implements InvitationIncomeComponent{
    /**
     * Memoized provider: the first get calls the module's providePresenter and every later get
     * returns that result.
     */
    private Provider<InvitationIncomePresenter> presenterProvider;

    private DaggerInvitationIncomeActivityComponent(InvitationIncomeActivityModule invitationIncomeModuleParam, AppComponent appComponentParam) {
        this.initialize(invitationIncomeModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final InvitationIncomeActivityModule invitationIncomeModuleParam, final AppComponent appComponentParam) {
        // Only the module feeds the provider. The presenter reads the AppComponent through the
        // module's field, which the module took from the activity.
        this.presenterProvider = DoubleCheck.provider(ProvideInvitationIncomePresenterFactory.create(invitationIncomeModuleParam));
    }
    @Override
    public InvitationIncomeActivity inject(InvitationIncomeActivity activity) {
        return this.injectActivity(activity);
    }

    private InvitationIncomeActivity injectActivity(InvitationIncomeActivity instance) {
        // The cached presenter is written straight into the field, and the activity is returned so
        // the call can be chained.
        InvitationIncomeActivityMembersInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    @Override
    public InvitationIncomePresenter getIncomeSubcomponent() {
        return this.presenterProvider.get();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private InvitationIncomeActivityModule invitationIncomeActivityModule;

        private Builder() {
        }

        public InvitationIncomeComponent build() {
            // The module check comes first, so when both are missing the exception names the
            // module and not the AppComponent.
            if (this.invitationIncomeActivityModule == null) {
                throw new IllegalStateException(InvitationIncomeActivityModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerInvitationIncomeActivityComponent(this.invitationIncomeActivityModule, this.appComponent);
            }
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is refused at the setter, so a missing value at build always means the setter
            // was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder invitationIncomeActivityModule(InvitationIncomeActivityModule invitationIncomeActivityModule) {
            this.invitationIncomeActivityModule = Preconditions.checkNotNull(invitationIncomeActivityModule);
            return this;
        }
    }
}
