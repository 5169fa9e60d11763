/*
 * Assembles the collect screen's dependencies. The Builder takes a CollectActivityModule and an
 * AppComponent, build() checks that both were set and constructs the component, and initialize
 * creates the presenter provider from the module. getPresenter and inject read from that one
 * provider, so an activity injected here and a caller of getPresenter receive the same
 * CollectPresenter instance for the life of a given component.
 */
package app.personal.collect.di;

import app.personal.collect.CollectActivityMembersInjector;
import app.ui.collect.inject.CollectActivityModule;
import app.ui.collect.inject.CollectPresenterFactory;
import app.ui.collect.presenter.CollectPresenter;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.collect.CollectActivity;
import cn.landanor.mobile.ui.personal.collect.component.CollectComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCollectComponent implements CollectComponent {
  private Provider<CollectPresenter> presenterProvider;

  private DaggerCollectComponent(CollectActivityModule collectModuleParam,
      AppComponent appComponentParam) {
    initialize(collectModuleParam, appComponentParam);
  }

  public static DaggerCollectComponent.Builder builder() {
    return new DaggerCollectComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CollectActivityModule collectModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck.provider memoizes the factory: the first get() builds the presenter from the
    // module, and every later get() on this component returns that same object.
    this.presenterProvider = DoubleCheck.provider(
        CollectPresenterFactory.create(collectModuleParam));
  }

  @Override
  public CollectPresenter getPresenter() {
    return presenterProvider.get();
  }

  @Override
  public CollectActivity inject(CollectActivity activity) {
    return injectActivity(activity);
  }

  private CollectActivity injectActivity(CollectActivity instance) {
    // Uses the injector's static method directly rather than building a MembersInjector, then
    // returns the same activity it was given so the caller can keep using it.
    CollectActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CollectActivityModule collectModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both collectModule and appComponent are handed to Preconditions.checkBuilderRequirement before construction, so set each
     * through its setter first.
     */
    public CollectComponent build() {
      Preconditions.checkBuilderRequirement(collectModule, CollectActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCollectComponent(collectModule, appComponent);
    }

    public Builder collectActivityModule(CollectActivityModule collectModule) {
      // checkNotNull throws as soon as a null module is passed, so a bad argument fails at this
      // call instead of later in build().
      this.collectModule = Preconditions.checkNotNull(collectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
