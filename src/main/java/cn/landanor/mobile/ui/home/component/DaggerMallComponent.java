/*
 * Wires MallActivity. builder() collects a MallModule and an AppComponent, build() verifies both
 * and constructs the component, and initialize wraps the module's MallPresenter factory in a
 * memoizing provider that inject() and presenter() both read.
 */
package cn.landanor.mobile.ui.home.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.MallActivity;
import cn.landanor.mobile.ui.home.MallActivity_MembersInjector;
import cn.landanor.mobile.ui.home.module.MallModule;
import cn.landanor.mobile.ui.home.module.MallModule_ProvideMallPresenterFactory;
import cn.landanor.mobile.ui.home.presenter.MallPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMallComponent implements MallComponent {
  private Provider<MallPresenter> provideMallPresenterProvider;

  private DaggerMallComponent(MallModule mallModuleParam, AppComponent appComponent) {
    initialize(mallModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MallModule mallModuleParam, final AppComponent appComponent) {
    // With DoubleCheck, the first get() creates the MallPresenter and every later call returns it,
    // even across threads.
    this.provideMallPresenterProvider =
        DoubleCheck.provider(MallModule_ProvideMallPresenterFactory.create(mallModuleParam));
  }

  @Override
  public MallActivity inject(MallActivity activity) {
    return injectMallActivity(activity);
  }

  @Override
  public MallPresenter presenter() {
    return provideMallPresenterProvider.get();
  }

  private MallActivity injectMallActivity(MallActivity instance) {
    // Writes the presenter into the activity's field and returns the same activity so the caller
    // can chain.
    MallActivity_MembersInjector.injectMallPresenter(instance, provideMallPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MallModule mallModule;

    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {}

    public Builder mallModule(MallModule mallModule) {
      // Rejects null at once with a NullPointerException.
      this.mallModule = Preconditions.checkNotNull(mallModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MallComponent build() {
      // Throws IllegalStateException if a setter was not called.
      Preconditions.checkBuilderRequirement(mallModule, MallModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMallComponent(mallModule, appComponent);
    }
  }
}
