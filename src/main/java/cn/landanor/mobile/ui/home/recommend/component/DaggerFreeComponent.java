/*
 * Assembles the Dagger component for FreeActivity. Builder.build verifies that a FreeModule and an
 * AppComponent were supplied. The constructor then runs initialize, which turns the module's
 * presenter factory into a DoubleCheck provider, and afterwards inject and presenter both read
 * that provider.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.FreeActivity;
import cn.landanor.mobile.ui.home.recommend.FreeActivity_MembersInjector;
import cn.landanor.mobile.ui.home.recommend.module.FreeModule;
import cn.landanor.mobile.ui.home.recommend.module.FreeModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.home.recommend.presenter.FreePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFreeComponent implements FreeComponent {
  private Provider<FreePresenter> providePresenterProvider;

  private DaggerFreeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only the FreeModule from the builder feeds this factory. The presenter is created on the
    // first get and then kept.
    this.providePresenterProvider = DoubleCheck.provider(FreeModule_ProvidePresenterFactory.create(builder.freeModule));
  }

  @Override
  public FreeActivity inject(FreeActivity activity) {
    return injectFreeActivity(activity);
  }

  @Override
  public FreePresenter presenter() {
    // Returns the cached FreePresenter, so calling it before or after inject yields the same
    // instance.
    return providePresenterProvider.get();
  }

  private FreeActivity injectFreeActivity(FreeActivity instance) {
    FreeActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FreeModule freeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder freeModule(FreeModule freeModule) {
      this.freeModule = Preconditions.checkNotNull(freeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A builder can be built more than once, and each call yields a new component with its own
     * cached presenter.
     */
    public FreeComponent build() {
      Preconditions.checkBuilderRequirement(freeModule, FreeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFreeComponent(this);
    }
  }
}
