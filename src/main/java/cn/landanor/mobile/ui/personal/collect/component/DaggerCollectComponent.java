/*
 * Builds the object graph for the collect screen. The Builder gathers a module and an
 * AppComponent, build() checks both were given, and the component wraps the module's presenter
 * factory in a memoized provider. inject and getPresenter both read that one provider, so within
 * one component the presenter is created once, on first request.
 */
package cn.landanor.mobile.ui.personal.collect.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.collect.CollectActivity;
import cn.landanor.mobile.ui.personal.collect.CollectActivity_MembersInjector;
import app.ui.collect.inject.CollectActivityModule;
import app.ui.collect.inject.CollectPresenterFactory;
import app.ui.collect.presenter.CollectPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCollectComponent implements CollectComponent {
  private Provider<CollectPresenter> provideCollectPresenterProvider;

  private DaggerCollectComponent(CollectActivityModule collectModule, AppComponent appComponent) {
    initialize(collectModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CollectActivityModule collectModule, final AppComponent appComponent) {
    // DoubleCheck wraps the factory so the first get() creates the presenter and every later call
    // returns that same instance, even across threads.
    this.provideCollectPresenterProvider =
        DoubleCheck.provider(
            CollectPresenterFactory.create(collectModule));
  }

  @Override
  public CollectActivity inject(CollectActivity instance) {
    // Shares the memoized provider, so the injected field and getPresenter() return
    // the same instance.
    return injectCollectActivity(instance);
  }

  @Override
  public CollectPresenter getPresenter() {
    return provideCollectPresenterProvider.get();
  }

  private CollectActivity injectCollectActivity(CollectActivity instance) {
    CollectActivity_MembersInjector.injectPresenter(
        instance, provideCollectPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CollectActivityModule collectModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder collectModule(CollectActivityModule collectModule) {
      this.collectModule = Preconditions.checkNotNull(collectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CollectComponent build() {
      // build() throws if either setter was never called; the setters reject a null argument at
      // once, so a null fails earlier than a missing value.
      Preconditions.checkBuilderRequirement(collectModule, CollectActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCollectComponent(collectModule, appComponent);
    }
  }
}
