/*
 * Builds the guide component from a GuideModule and an AppComponent and supplies GuidePresenter to
 * GuideActivity. The builder requires both parts. initialize wraps the module's presenter factory
 * in DoubleCheck, so inject and provideGuideDependency hand out the same presenter for the life of
 * one component instance.
 */
package app.guide.di;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.guide.GuideActivity;
import cn.landanor.mobile.ui.guide.component.GuideComponent;

import app.guide.GuideActivity_MembersInjector;
import app.guide.module.GuideModule;
import app.guide.module.GuidePresenterFactory;
import app.guide.presenter.GuidePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGuideComponent implements GuideComponent {
  private Provider<GuidePresenter> presenterProvider;

  private DaggerGuideComponent(GuideModule guideModuleParam, AppComponent appComponent) {
    initialize(guideModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final GuideModule guideModuleParam, final AppComponent appComponent) {
    // DoubleCheck caches the first presenter the factory creates, guarding creation across
    // threads, so every later get returns that object.
    this.presenterProvider =
        DoubleCheck.provider(GuidePresenterFactory.create(guideModuleParam));
  }

  private GuideActivity injectGuideActivity(GuideActivity instance) {
    // Writes the cached presenter into the activity through the members injector's static setter
    // and returns the same activity.
    GuideActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public GuidePresenter provideGuideDependency() {
    return presenterProvider.get();
  }

  @Override
  public GuideActivity inject(GuideActivity activity) {
    return injectGuideActivity(activity);
  }

  public static final class Builder {
    private GuideModule guideModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder guideModule(GuideModule guideModule) {
      // A null module is rejected here by the setter, not later at build.
      this.guideModule = Preconditions.checkNotNull(guideModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GuideComponent build() {
      // build throws if either setter was never called, naming the missing type.
      Preconditions.checkBuilderRequirement(guideModule, GuideModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGuideComponent(guideModule, appComponent);
    }
  }
}
