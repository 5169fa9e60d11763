/*
 * Dagger component for the share screen. Its builder requires ShareModule and AppComponent. One
 * caching provider over the share presenter factory serves both getPresenter and inject, so the
 * activity and any caller of getPresenter share a single presenter per component.
 */
package app.di.component;

import app.commodity.detail.presenter.SharePresenter;
import app.commodity.di.ShareModule;
import app.commodity.di.SharePresenterFactory;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.commodity.ShareActivity;
import cn.landanor.mobile.ui.commodity.component.ShareComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShareComponent implements ShareComponent {
  private Provider<SharePresenter> provideSharePresenterProvider;

  private DaggerShareComponent(ShareModule shareModuleParam,
      AppComponent appComponentParam) {
    initialize(shareModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ShareModule shareModuleParam,
      final AppComponent appComponentParam) {
    // Wrapped in DoubleCheck so repeated get calls return the first presenter the factory made.
    this.provideSharePresenterProvider = DoubleCheck.provider(SharePresenterFactory.create(shareModuleParam));
  }

  @Override
  public SharePresenter getPresenter() {
    return provideSharePresenterProvider.get();
  }

  @Override
  public ShareActivity inject(ShareActivity activity) {
    return injectShareActivity(activity);
  }

  private ShareActivity injectShareActivity(ShareActivity instance) {
    // Sets the activity's presenter field from the cached provider and returns the same activity.
    instance.presenter = provideSharePresenterProvider.get();
    return instance;
  }

  public static final class Builder {
    private ShareModule shareModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ShareComponent build() {
      // A missing input throws IllegalStateException naming its class; a null input would already
      // have thrown in its setter.
      Preconditions.checkBuilderRequirement(shareModule, ShareModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShareComponent(shareModule, appComponent);
    }
  }
}
