/*
 * Connects CounselFeedbackActivity with a CounselFeedbackPresenter that
 * CounselFeedbackPresenterFactory produces from a CounselFeedbackActivityModule. builder() starts
 * the chain, counselFeedbackModule and appComponent fill it, and build() checks both before
 * calling the private constructor. initialize then installs the caching provider that inject and
 * getPresenter use.
 */
package cn.landanor.mobile.ui.personal.order.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.CounselFeedbackActivity;
import cn.landanor.mobile.ui.personal.order.CounselFeedbackActivity_MembersInjector;
import app.order.presenter.CounselFeedbackPresenter;
import app.personal.order.module.CounselFeedbackActivityModule;
import app.personal.order.module.CounselFeedbackPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One CounselFeedbackPresenter lives per component instance. The activity passed to inject and
 * getPresenter() see the same object, while a fresh component creates another.
 */
public final class DaggerCounselFeedbackComponent implements CounselFeedbackComponent {
  /**
   * Assigned once in initialize and never replaced, so a component keeps the same provider, and
   * the same presenter, for its whole lifetime.
   */
  private Provider<CounselFeedbackPresenter> provideCounselFeedbackPresenterProvider;

  private DaggerCounselFeedbackComponent(CounselFeedbackActivityModule counselFeedbackModuleParam,
      AppComponent appComponent) {
    initialize(counselFeedbackModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CounselFeedbackActivityModule counselFeedbackModuleParam,
      final AppComponent appComponent) {
    this.provideCounselFeedbackPresenterProvider = DoubleCheck.provider(CounselFeedbackPresenterFactory.create(counselFeedbackModuleParam));
  }

  @Override
  public CounselFeedbackActivity inject(CounselFeedbackActivity counselFeedbackActivity) {
    CounselFeedbackActivity injectedCounselFeedbackActivity = injectCounselFeedbackActivity(counselFeedbackActivity);
    return injectedCounselFeedbackActivity;
  }

  @Override
  public CounselFeedbackPresenter getPresenter() {
    return provideCounselFeedbackPresenterProvider.get();
  }

  private CounselFeedbackActivity injectCounselFeedbackActivity(CounselFeedbackActivity instance) {
    // The presenter comes from the cached provider instead of a direct factory call, which is what
    // lets getPresenter later return the object the activity already holds.
    CounselFeedbackActivity_MembersInjector.injectPresenter(instance, provideCounselFeedbackPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CounselFeedbackActivityModule counselFeedbackModule;

    private Builder() {
    }

    public Builder counselFeedbackModule(CounselFeedbackActivityModule counselFeedbackModule) {
      // A null argument is rejected here with a NullPointerException, before build is reached.
      this.counselFeedbackModule = Preconditions.checkNotNull(counselFeedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CounselFeedbackComponent build() {
      // Both checks run before construction, and build is the only caller of the private
      // constructor, so a component never exists with an unset provider.
      Preconditions.checkBuilderRequirement(counselFeedbackModule, CounselFeedbackActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCounselFeedbackComponent(counselFeedbackModule, appComponent);
    }
  }
}
