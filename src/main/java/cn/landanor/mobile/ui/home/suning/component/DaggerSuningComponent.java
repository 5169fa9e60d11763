/*
 * Builds the object graph for the Suning screen from a SuningModule and an AppComponent, both
 * required by the Builder. The component wraps the module's presenter factory once at
 * construction, then injects that presenter into the activity and returns the same one from
 * getPresenter.
 */
package cn.landanor.mobile.ui.home.suning.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.suning.SuningActivity;
import cn.landanor.mobile.ui.home.suning.SuningActivity_MembersInjector;
import app.suning.module.SuningModule;
import app.suning.module.SuningModule_ProvidePresenterFactory;
import app.suning.presenter.SuningPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSuningComponent implements SuningComponent {
  private Provider<SuningPresenter> providePresenterProvider;

  /**
   * Reached only through Builder.build, after both inputs have been checked.
   */
  private DaggerSuningComponent(SuningModule suningModuleParam, AppComponent appComponentParam) {
    initialize(suningModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SuningModule suningModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck caches the first presenter, so inject() and getPresenter() share one instance for
    // each component. The AppComponent reaches the presenter only through the module.
    this.providePresenterProvider = DoubleCheck.provider(SuningModule_ProvidePresenterFactory.create(suningModuleParam));
  }

  @Override
  public SuningActivity inject(SuningActivity activity) {
    return injectSuningActivity(activity);
  }

  @Override
  public SuningPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  /**
   * Returns the activity it was given, so the result of inject can be used in place of the
   * argument.
   */
  private SuningActivity injectSuningActivity(SuningActivity instance) {
    SuningActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SuningModule suningModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder suningModule(SuningModule suningModule) {
      // Passing null fails here with a NullPointerException instead of later at build.
      this.suningModule = Preconditions.checkNotNull(suningModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build throws if suningModule or appComponent was never set; each successful call makes a new
     * component with its own cached presenter, so presenters are not shared between builds.
     */
    public SuningComponent build() {
      Preconditions.checkBuilderRequirement(suningModule, SuningModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSuningComponent(suningModule, appComponent);
    }
  }
}
