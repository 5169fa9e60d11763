/*
 * Connects InvitationActivity to one shared InvitationPresenter. The Builder collects an
 * InvitationActivityModule and an AppComponent, and build checks that both are set. The
 * constructor then turns the module into a provider that builds the presenter once and keeps it.
 * inject writes that presenter into the activity through InvitationActivityMembersInjector, and
 * getInvitationSubcomponent returns the same instance, so the activity and any other caller of
 * this component use one presenter.
 */
package app.invitation.component;

import app.invitation.injection.InvitationActivityMembersInjector;
import app.invitation.module.InvitationActivityModule;
import app.invitation.module.ProvideInvitationPresenterFactory;
import app.invitation.presenter.InvitationPresenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.invitation.InvitationActivity;
import cn.landanor.mobile.ui.personal.invitation.component.InvitationActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInvitationActivityComponent implements InvitationActivityComponent{
    /**
     * Wrapped by DoubleCheck, so the first get runs the module's providePresenter and every later
     * get on this component returns that same presenter.
     */
    private Provider<InvitationPresenter> presenterProvider;

    private DaggerInvitationActivityComponent(InvitationActivityModule invitationActivityModuleParam, AppComponent appComponentParam) {
        this.initialize(invitationActivityModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final InvitationActivityModule invitationActivityModuleParam, final AppComponent appComponentParam) {
        // Nothing is built yet; the factory defers to the module until the first get. Only the
        // module is read here, because the presenter gets its AppComponent from the module's own
        // field.
        this.presenterProvider = DoubleCheck.provider(ProvideInvitationPresenterFactory.create(invitationActivityModuleParam));
    }

    @Override
    public InvitationActivity inject(InvitationActivity activity) {
        return this.injectActivity(activity);
    }

    private InvitationActivity injectActivity(InvitationActivity instance) {
        // The presenter field is set directly by a static call with no reflection, and the same
        // activity is returned to the caller.
        InvitationActivityMembersInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    @Override
    public InvitationPresenter getInvitationSubcomponent() {
        return this.presenterProvider.get();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private InvitationActivityModule invitationActivityModule;

        private Builder() {
        }

        public InvitationActivityComponent build() {
            // The module is checked before the AppComponent, so when both are missing only the
            // module is named in the message.
            if (this.invitationActivityModule == null) {
                throw new IllegalStateException(InvitationActivityModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerInvitationActivityComponent(this.invitationActivityModule, this.appComponent);
            }
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null is rejected when it is set, so build only ever sees a value that was never
            // set, not an explicit null.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder invitationActivityModule(InvitationActivityModule invitationActivityModule) {
            this.invitationActivityModule = Preconditions.checkNotNull(invitationActivityModule);
            return this;
        }
    }
}
