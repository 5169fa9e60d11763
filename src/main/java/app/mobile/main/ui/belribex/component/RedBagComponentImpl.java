/*
 * Builds the component for RedBagActivity. RedBagBuilder takes a RedBagModule through redBagModule
 * and an AppComponent, build requires both, and initialize turns RedBagPresenterFactory into a
 * DoubleCheck provider. inject and getPresenter both draw from that provider, so one component
 * gives out one presenter, created on first use.
 */
package app.mobile.main.ui.belribex.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.RedBagActivity;
import cn.landanor.mobile.ui.belribex.component.RedBagActivityComponent;

import app.belribex.activity11.RedBagPresenter;
import ui.belribex.di.RedBagModule;
import ui.belribex.di.RedBagPresenterFactory;

import app.mobile.main.ui.belribex.RedBagMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedBagComponentImpl implements RedBagActivityComponent {
  private Provider<RedBagPresenter> presenterProvider;

  private RedBagComponentImpl(RedBagModule redBagActivityModule, AppComponent appComponentParam) {

    initialize(redBagActivityModule, appComponentParam);

  }

  public static RedBagBuilder builder() {
    return new RedBagBuilder();
  }

  private void initialize(final RedBagModule redBagActivityModule,
      final AppComponent appComponentParam) {
    // DoubleCheck calls the factory only on the first get and returns the stored instance
    // afterward, including under concurrent access.
    this.presenterProvider = DoubleCheck.provider(RedBagPresenterFactory.create(redBagActivityModule));
  }

  @Override
  public RedBagActivity inject(RedBagActivity activity) {
    injectActivity(activity);
    return activity;
  }

  @Override
  public RedBagPresenter getPresenter() {
    return presenterProvider.get();
  }

  private RedBagActivity injectActivity(RedBagActivity instance) {
    // Injects the cached presenter, so the activity ends up with the same object getPresenter
    // returns, whichever is called first.
    RedBagMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class RedBagBuilder {
    private RedBagModule redBagActivityModule;

    private AppComponent appComponent;

    private RedBagBuilder() {
    }

    public RedBagBuilder redBagModule(RedBagModule redBagActivityModule) {
      // NullPointerException is thrown here for a null module; a later call overwrites an earlier
      // one.
      this.redBagActivityModule = Preconditions.checkNotNull(redBagActivityModule);
      return this;
    }

    public RedBagBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RedBagActivityComponent build() {
      // IllegalStateException naming the class is thrown if either requirement is unset; build can
      // be called again to make a separate component.
      Preconditions.checkBuilderRequirement(redBagActivityModule, RedBagModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RedBagComponentImpl(redBagActivityModule, appComponent);
    }
  }
}
