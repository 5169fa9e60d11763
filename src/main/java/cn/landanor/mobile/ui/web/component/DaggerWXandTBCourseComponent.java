/*
 * Implements WXandTBCourseComponent. A builder collects the module and the AppComponent, and the
 * component wraps the module's presenter factory in DoubleCheck, so every inject and presenter()
 * call on one component gets the same WXandTBCoursePresenter. inject writes that presenter into
 * the activity through WXandTBCourseActivity_MembersInjector.
 */
package cn.landanor.mobile.ui.web.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.web.WXandTBCourseActivity;
import cn.landanor.mobile.ui.web.WXandTBCourseActivity_MembersInjector;
import cn.landanor.mobile.ui.web.module.WXandTBCourseModule;
import cn.landanor.mobile.ui.web.module.WXandTBCourseModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.web.presenter.WXandTBCoursePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWXandTBCourseComponent implements WXandTBCourseComponent {
  private Provider<WXandTBCoursePresenter> providePresenterProvider;

  private DaggerWXandTBCourseComponent(WXandTBCourseModule wXandTBCourseModuleParam,
      AppComponent appComponentParam) {
    initialize(wXandTBCourseModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final WXandTBCourseModule wXandTBCourseModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck caches the first result, so the module's providePresenter runs at most once per
    // component.
    this.providePresenterProvider = DoubleCheck.provider(WXandTBCourseModule_ProvidePresenterFactory.create(wXandTBCourseModuleParam));
  }

  @Override
  public WXandTBCourseActivity inject(WXandTBCourseActivity activity) {
    return injectWXandTBCourseActivity(activity);
  }

  @Override
  public WXandTBCoursePresenter presenter() {
    return providePresenterProvider.get();
  }

  private WXandTBCourseActivity injectWXandTBCourseActivity(WXandTBCourseActivity instance) {
    // If presenter() was not called before, this get() creates the presenter on the first inject.
    WXandTBCourseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WXandTBCourseModule wXandTBCourseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder wXandTBCourseModule(WXandTBCourseModule wXandTBCourseModule) {
      // A null argument fails here at once, not later at build.
      this.wXandTBCourseModule = Preconditions.checkNotNull(wXandTBCourseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WXandTBCourseComponent build() {
      // build throws if either setter was never called, and the message names the missing type.
      Preconditions.checkBuilderRequirement(wXandTBCourseModule, WXandTBCourseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWXandTBCourseComponent(wXandTBCourseModule, appComponent);
    }
  }
}
