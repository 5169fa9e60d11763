/*
 * Assembles an injection graph that delivers a ProfitOrderPresenter to a ProfitOrderActivity. The
 * only way in is builder(), whose setters store a ProfitOrderActivityModule and an AppComponent;
 * build() requires both and calls the constructor, which runs initialize to cache the module's
 * presenter factory. inject and getPresenter then share that cached provider, so an activity and
 * other callers see the same presenter.
 */
package app.personal.order.di;

import app.personal.order.injection.ProfitOrderActivityMembersInjector;
import app.personal.order.module.ProfitOrderActivityModule;
import app.personal.order.module.ProfitOrderPresenterFactory;
import app.order.presenter.ProfitOrderPresenter;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.ProfitOrderActivity;
import cn.landanor.mobile.ui.personal.order.component.ProfitOrderComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfitOrderComponentImpl implements ProfitOrderComponent {
  private Provider<ProfitOrderPresenter> presenterProvider;

  private ProfitOrderComponentImpl(ProfitOrderActivityModule profitOrderModuleParam, AppComponent appComponent) {
    this.initialize(profitOrderModuleParam, appComponent);
  }

  public static Builder builder() {
    return new ProfitOrderComponentImpl.Builder();
  }

  private void initialize(final ProfitOrderActivityModule profitOrderModuleParam, final AppComponent appComponent) {
    // DoubleCheck makes get() create the presenter once and reuse it on later calls.
    this.presenterProvider = DoubleCheck.provider(ProfitOrderPresenterFactory.create(profitOrderModuleParam));
  }

  private ProfitOrderActivity injectProfitOrderActivity(ProfitOrderActivity instance) {
    // Sets the activity's presenter field through the injector's static helper rather than through
    // an injector instance.
    ProfitOrderActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public ProfitOrderActivity inject(ProfitOrderActivity activity) {
    return injectProfitOrderActivity(activity);
  }

  @Override
  public ProfitOrderPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private ProfitOrderActivityModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder profitOrderActivityModule(ProfitOrderActivityModule profitOrderModule) {
      this.module = Preconditions.checkNotNull(profitOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProfitOrderComponent build() {
      // Either missing input stops build() with IllegalStateException instead of constructing a
      // component without its module or AppComponent.
      Preconditions.checkBuilderRequirement(module, ProfitOrderActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProfitOrderComponentImpl(module, appComponent);
    }
  }

}
