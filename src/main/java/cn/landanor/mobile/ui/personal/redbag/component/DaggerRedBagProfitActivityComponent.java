/*
 * Builds the object graph for the red bag profit screen. The Builder collects a module and an app
 * component, build() checks that both were set, and the constructor wires one cached presenter
 * provider. inject() writes that presenter into an activity through the members injector, and
 * getPresenter() hands out the provider's instance, so both work only on a component created
 * through the Builder.
 */
package cn.landanor.mobile.ui.personal.redbag.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.redbag.RedBagProfitActivity;
import cn.landanor.mobile.ui.personal.redbag.RedBagProfitActivity_MembersInjector;
import app.personal.redbag.profit.module.PresenterProvidesFactory;
import app.personal.redbag.profit.module.RedBagProfitActivityModule;
import app.personal.redbag.profit.presenter.RedBagProfitPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRedBagProfitActivityComponent implements RedBagProfitActivityComponent {
  private Provider<RedBagProfitPresenter> provideRedBagProfitActivityPresenterProvider;

  private DaggerRedBagProfitActivityComponent(RedBagProfitActivityModule redBagProfitActivityModuleParam, AppComponent appComponentParam) {

      initialize(redBagProfitActivityModuleParam, appComponentParam);

  }

  /**
   * This is the only way to get an instance, since the constructor is private.
   */
  public static Builder builder() {
      return new Builder();
  }

  private void initialize(final RedBagProfitActivityModule redBagProfitActivityModuleParam, final AppComponent appComponentParam) {
      // DoubleCheck caches the first result, so inject() and
      // getPresenter() return the same presenter for the life of
      // this component.
      this.provideRedBagProfitActivityPresenterProvider = DoubleCheck.provider(PresenterProvidesFactory.create(redBagProfitActivityModuleParam));
  }

  @Override
  public RedBagProfitActivity inject(RedBagProfitActivity redBagProfitActivity) {
      return injectRedBagProfitActivity(redBagProfitActivity);
  }

  @Override
  public RedBagProfitPresenter getPresenter() {
      return provideRedBagProfitActivityPresenterProvider.get();
  }

  /**
   * Returns the same object it was given, so inject() can be chained.
   */
  private RedBagProfitActivity injectRedBagProfitActivity(RedBagProfitActivity instance) {
      RedBagProfitActivity_MembersInjector.injectPresenter(instance, provideRedBagProfitActivityPresenterProvider.get());
      return instance;
  }

  public static final class Builder {
    private RedBagProfitActivityModule redBagProfitActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder redBagProfitActivityModule(RedBagProfitActivityModule redBagProfitActivityModule) {
        // Passing null throws at once here, rather than leaving the field unset for build() to
        // report.
        this.redBagProfitActivityModule = Preconditions.checkNotNull(redBagProfitActivityModule);
        return this;
    }

    public Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    /**
     * A missing input throws IllegalStateException naming the unset type's canonical class name;
     * for example, calling only appComponent(...) and then build() fails on the module check
     * first.
     */
    public RedBagProfitActivityComponent build() {
      if (redBagProfitActivityModule == null) {
        throw new IllegalStateException(RedBagProfitActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
        return new DaggerRedBagProfitActivityComponent(redBagProfitActivityModule,appComponent);
    }
  }
}
