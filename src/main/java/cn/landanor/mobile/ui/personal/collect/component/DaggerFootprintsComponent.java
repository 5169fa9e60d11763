/*
 * Implements FootprintsComponent: the Builder collects a FootprintsModule and an AppComponent,
 * both required, and build() creates the component, whose initialize sets up a single presenter
 * provider. Both inject and personalCollectPresenter draw from that provider, so the activity and
 * any caller of personalCollectPresenter get the same FootprintsPresenter instance for the life of
 * this component.
 */
package cn.landanor.mobile.ui.personal.collect.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.collect.FootprintsActivity;
import cn.landanor.mobile.ui.personal.collect.FootprintsActivity_MembersInjector;
import cn.landanor.mobile.ui.personal.collect.module.FootprintsModule;
import cn.landanor.mobile.ui.personal.collect.module.FootprintsModule_ProvideFootprintsPresenterFactory;
import cn.landanor.mobile.ui.personal.collect.presenter.FootprintsPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerFootprintsComponent implements FootprintsComponent {
  private Provider<FootprintsPresenter> provideFootprintsPresenterProvider;

  private DaggerFootprintsComponent(FootprintsModule footprintsModuleParam, AppComponent appComponentParam) {

    initialize(footprintsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FootprintsModule footprintsModuleParam, final AppComponent appComponentParam) {

    // DoubleCheck memoizes the factory: the first get() asks the module for a presenter, and every
    // later get() returns that same object under double-checked locking.
    this.provideFootprintsPresenterProvider = DoubleCheck.provider(FootprintsModule_ProvideFootprintsPresenterFactory.create(footprintsModuleParam));
  }

  @Override
  public FootprintsActivity inject(FootprintsActivity activity) {
    return injectFootprintsActivity(activity);
  }

  @Override
  public FootprintsPresenter personalCollectPresenter() {

      return this.provideFootprintsPresenterProvider.get();

  }

  private FootprintsActivity injectFootprintsActivity(FootprintsActivity instance) {

    // Sets the activity's presenter field and returns the same activity, so inject can be chained.
    FootprintsActivity_MembersInjector.injectPresenter(instance, this.provideFootprintsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FootprintsModule footprintsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder footprintsModule(FootprintsModule footprintsModule) {
      // Null is rejected here at once with a NullPointerException, before build is reached.
      this.footprintsModule = Preconditions.checkNotNull(footprintsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FootprintsComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called.
      Preconditions.checkBuilderRequirement(footprintsModule, FootprintsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFootprintsComponent(footprintsModule, appComponent);
    }
  }
}
