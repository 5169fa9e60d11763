/*
 * Builds the red-bag profit screen's presenter binding from a RedBagProfitActivityModule and an
 * AppComponent. The Builder collects both, and build() checks that each was set before it calls
 * the private constructor. The constructor runs initialize, which stores the module's presenter
 * factory wrapped in DoubleCheck.provider. inject() and getPresenter() both read that single
 * provider field, so the activity's field and callers of getPresenter get their presenter from the
 * same source.
 */
package app.personal.redbag.profit.component;

import app.personal.redbag.profit.RedBagProfitActivityMembersInjector;
import app.personal.redbag.profit.module.PresenterProvidesFactory;
import app.personal.redbag.profit.module.RedBagProfitActivityModule;
import app.personal.redbag.profit.presenter.RedBagProfitPresenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.redbag.RedBagProfitActivity;
import cn.landanor.mobile.ui.personal.redbag.component.RedBagProfitActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedBagProfitActivityComponentImpl implements RedBagProfitActivityComponent {
  /**
   * Assigned only in initialize, which the constructor always runs, so it is non-null on every
   * instance that build() returns.
   */
  private Provider<RedBagProfitPresenter> presenter;

  private RedBagProfitActivityComponentImpl(RedBagProfitActivityModule redBagProfitActivityModuleParam,
      AppComponent appComponent) {
    initialize(redBagProfitActivityModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the module feeds the presenter provider; the factory calls the module's providePresenter
   * for each new presenter. The wrapper from DoubleCheck.provider decides whether inject() and getPresenter() get
   * the same presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RedBagProfitActivityModule redBagProfitActivityModuleParam,
      final AppComponent appComponent) {
    this.presenter = DoubleCheck.provider(PresenterProvidesFactory.create(redBagProfitActivityModuleParam));
  }

  @Override
  public RedBagProfitActivity inject(RedBagProfitActivity activity) {
    return injectRedBagProfitActivity(activity);
  }

  @Override
  public RedBagProfitPresenter getPresenter() {
    return presenter.get();
  }

  private RedBagProfitActivity injectRedBagProfitActivity(RedBagProfitActivity instance) {
    // Writes the field through the members injector's static method instead of creating a
    // MembersInjector instance. The value comes from the same wrapped provider that getPresenter
    // reads.
    RedBagProfitActivityMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * build() hands both fields to Preconditions.checkBuilderRequirement before constructing, so set the module and the AppComponent
   * first.
   */
  public static final class Builder {
    private RedBagProfitActivityModule redBagProfitActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder redBagProfitActivityModule(
        RedBagProfitActivityModule redBagProfitActivityModule) {
      // checkNotNull throws a NullPointerException as soon as null is passed, so a null module
      // fails at this setter rather than later in build().
      this.redBagProfitActivityModule = Preconditions.checkNotNull(redBagProfitActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RedBagProfitActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called. For example, omitting appComponent(...) fails on the next line, before any
      // presenter is created.
      Preconditions.checkBuilderRequirement(redBagProfitActivityModule, RedBagProfitActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RedBagProfitActivityComponentImpl(redBagProfitActivityModule, appComponent);
    }
  }

}
