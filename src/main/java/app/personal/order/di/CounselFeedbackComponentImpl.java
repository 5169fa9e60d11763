/*
 * Supplies a CounselFeedbackPresenter to a CounselFeedbackActivity through a small injection
 * graph. Builder takes a CounselFeedbackActivityModule and an AppComponent; build() refuses to
 * continue unless both were given, then the constructor calls initialize, which turns the module's
 * presenter factory into a provider that remembers its first result. inject fills the activity's
 * presenter field from that provider and getPresenter returns from it too, so both yield one
 * shared presenter per component.
 */
package app.personal.order.di;

import app.personal.order.injection.CounselFeedbackActivityMembersInjector;
import app.personal.order.module.CounselFeedbackActivityModule;
import app.personal.order.module.CounselFeedbackPresenterFactory;
import app.order.presenter.CounselFeedbackPresenter;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.CounselFeedbackActivity;
import cn.landanor.mobile.ui.personal.order.component.CounselFeedbackComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CounselFeedbackComponentImpl implements CounselFeedbackComponent {
  private Provider<CounselFeedbackPresenter> presenterProvider;

  private CounselFeedbackComponentImpl(CounselFeedbackActivityModule counselFeedbackModuleParam, AppComponent appComponent) {
    this.initialize(counselFeedbackModuleParam, appComponent);
  }

  public static Builder builder() {
    return new CounselFeedbackComponentImpl.Builder();
  }

  private void initialize(final CounselFeedbackActivityModule counselFeedbackModuleParam,
                          final AppComponent appComponent) {
    // The cached provider creates the presenter on the first get() only, so inject and
    // getPresenter cannot hand out two different ones.
    this.presenterProvider = DoubleCheck.provider(CounselFeedbackPresenterFactory.create(counselFeedbackModuleParam));
  }

  private CounselFeedbackActivity injectCounselFeedbackActivity(CounselFeedbackActivity instance) {
    CounselFeedbackActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Returns the argument itself after setting its field, which is what inject passes back.
    return instance;
  }

  @Override
  public CounselFeedbackActivity inject(CounselFeedbackActivity activity) {
    return injectCounselFeedbackActivity(activity);
  }

  @Override
  public CounselFeedbackPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private CounselFeedbackActivityModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder counselFeedbackActivityModule(CounselFeedbackActivityModule counselFeedbackModule) {
      this.module = Preconditions.checkNotNull(counselFeedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CounselFeedbackComponent build() {
      // Both checks throw IllegalStateException when a setter was skipped, before any graph is
      // built.
      Preconditions.checkBuilderRequirement(module, CounselFeedbackActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CounselFeedbackComponentImpl(module, appComponent);
    }
  }

}
