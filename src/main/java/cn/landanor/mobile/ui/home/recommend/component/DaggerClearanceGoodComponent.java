/*
 * Builds the Dagger component that supplies a ClearanceGoodActivity with a ClearanceGoodPresenter.
 * A Builder collects a ClearanceGoodModule and an AppComponent, and build checks both and calls
 * the private constructor. initialize then turns the module's presenter factory into a cached
 * provider, and inject and presenter both draw from that one provider.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.ClearanceGoodActivity;
import cn.landanor.mobile.ui.home.recommend.ClearanceGoodActivity_MembersInjector;
import cn.landanor.mobile.ui.home.recommend.module.ClearanceGoodModule;
import cn.landanor.mobile.ui.home.recommend.module.ClearanceGoodModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.home.recommend.presenter.ClearanceGoodPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClearanceGoodComponent implements ClearanceGoodComponent {
  private Provider<ClearanceGoodPresenter> providePresenterProvider;

  private DaggerClearanceGoodComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This runs during construction, so the module must already be set. With DoubleCheck the
    // factory is invoked only on the first get.
    this.providePresenterProvider = DoubleCheck.provider(ClearanceGoodModule_ProvidePresenterFactory.create(builder.clearanceGoodModule));
  }

  @Override
  public ClearanceGoodActivity inject(ClearanceGoodActivity activity) {
    return injectClearanceGoodActivity(activity);
  }

  @Override
  public ClearanceGoodPresenter presenter() {
    return providePresenterProvider.get();
  }

  private ClearanceGoodActivity injectClearanceGoodActivity(ClearanceGoodActivity instance) {
    // Because the provider is cached, the activity receives the same presenter that presenter()
    // returns.
    ClearanceGoodActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ClearanceGoodModule clearanceGoodModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder clearanceGoodModule(ClearanceGoodModule clearanceGoodModule) {
      // A null module is rejected here with NullPointerException rather than later at build.
      this.clearanceGoodModule = Preconditions.checkNotNull(clearanceGoodModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ClearanceGoodComponent build() {
      Preconditions.checkBuilderRequirement(clearanceGoodModule, ClearanceGoodModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerClearanceGoodComponent(this);
    }
  }
}
