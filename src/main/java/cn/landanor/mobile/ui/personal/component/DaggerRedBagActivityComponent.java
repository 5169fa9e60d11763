/*
 * Builds the red-bag activity graph. The builder collects a RedBagActivityModule and an
 * AppComponent, build() checks both, and the constructor wires a presenter provider that both
 * inject() and the presenter accessor read from.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.RedBagActivity;
import cn.landanor.mobile.ui.personal.RedBagActivity_MembersInjector;
import cn.landanor.mobile.ui.personal.module.RedBagActivityModule;
import cn.landanor.mobile.ui.personal.module.RedBagActivityModule_ProvidePersonalRedBagActivityPresenterFactory;
import cn.landanor.mobile.ui.personal.presenter.RedBagActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRedBagActivityComponent implements RedBagActivityComponent {
  private Provider<RedBagActivityPresenter> providePersonalRedBagActivityPresenterProvider;

  private DaggerRedBagActivityComponent(
      RedBagActivityModule redBagActivityModuleParam, AppComponent appComponentParam) {

    initialize(redBagActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final RedBagActivityModule redBagActivityModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck memoizes the factory, so this component creates the presenter at most once and
    // every later get() returns that same instance.
    this.providePersonalRedBagActivityPresenterProvider =
        DoubleCheck.provider(
            RedBagActivityModule_ProvidePersonalRedBagActivityPresenterFactory.create(
                redBagActivityModuleParam));
  }

  @Override
  public RedBagActivity inject(RedBagActivity redBagActivity) {
    return injectRedBagActivity(redBagActivity);
  }

  @Override
  public RedBagActivityPresenter personalProfitRedBagActivityPresenter() {
    // Returns the same presenter that inject() put into the activity.
    return providePersonalRedBagActivityPresenterProvider.get();
  }

  private RedBagActivity injectRedBagActivity(RedBagActivity instance) {
    // Sets the activity's presenter field through the generated members injector and returns the
    // same activity instance.
    RedBagActivity_MembersInjector.injectPresenter(
        instance, providePersonalRedBagActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RedBagActivityModule redBagActivityModule;

    private AppComponent appComponent;

    /**
     * The constructor is private, so builder() is the only way to get a Builder.
     */
    private Builder() {}

    public Builder redBagActivityModule(RedBagActivityModule redBagActivityModule) {
      // Rejects null right away with NullPointerException instead of failing later in build().
      this.redBagActivityModule = Preconditions.checkNotNull(redBagActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RedBagActivityComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called.
      Preconditions.checkBuilderRequirement(redBagActivityModule, RedBagActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRedBagActivityComponent(redBagActivityModule, appComponent);
    }
  }
}
