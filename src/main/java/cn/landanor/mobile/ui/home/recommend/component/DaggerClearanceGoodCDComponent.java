/*
 * Wires a ClearanceGoodCDFragment to its presenter through Dagger. Callers obtain a Builder,
 * supply both a ClearanceGoodCDModule and an AppComponent, and call build, which creates the
 * component and runs initialize to wrap the module's presenter factory. After that, inject fills a
 * fragment's presenter field and presenter returns the object, and both read the same cached
 * provider.
 */
package cn.landanor.mobile.ui.home.recommend.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.ClearanceGoodCDFragment;
import cn.landanor.mobile.ui.home.recommend.ClearanceGoodCDFragment_MembersInjector;
import cn.landanor.mobile.ui.home.recommend.module.ClearanceGoodCDModule;
import cn.landanor.mobile.ui.home.recommend.module.ClearanceGoodCDModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.home.recommend.presenter.ClearanceGoodCDPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClearanceGoodCDComponent implements ClearanceGoodCDComponent {
  /**
   * Assigned once by initialize and read by both inject and presenter.
   */
  private Provider<ClearanceGoodCDPresenter> providePresenterProvider;

  private DaggerClearanceGoodCDComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first result of the module factory, so every later get on this
    // component returns that same presenter.
    this.providePresenterProvider = DoubleCheck.provider(ClearanceGoodCDModule_ProvidePresenterFactory.create(builder.clearanceGoodCDModule));
  }

  @Override
  public ClearanceGoodCDFragment inject(ClearanceGoodCDFragment fragment) {
    return injectClearanceGoodCDFragment(fragment);
  }

  @Override
  public ClearanceGoodCDPresenter presenter() {
    return providePresenterProvider.get();
  }

  private ClearanceGoodCDFragment injectClearanceGoodCDFragment(ClearanceGoodCDFragment instance) {
    ClearanceGoodCDFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ClearanceGoodCDModule clearanceGoodCDModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder clearanceGoodCDModule(ClearanceGoodCDModule clearanceGoodCDModule) {
      this.clearanceGoodCDModule = Preconditions.checkNotNull(clearanceGoodCDModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ClearanceGoodCDComponent build() {
      // If either setter was skipped, this throws IllegalStateException naming the missing class,
      // so a component is never created without its module.
      Preconditions.checkBuilderRequirement(clearanceGoodCDModule, ClearanceGoodCDModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerClearanceGoodCDComponent(this);
    }
  }
}
