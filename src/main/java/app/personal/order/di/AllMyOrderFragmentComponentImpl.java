/*
 * Builds a per-screen injection graph that supplies an AllMyOrderPresenter to an
 * AllMyOrderFragment. Builder collects a module and an AppComponent, build() checks both, and the
 * constructor runs initialize to wrap the module's presenter factory in a caching provider. inject
 * and getPresenter then read that same provider, so they share one presenter per component object.
 */
package app.personal.order.di;

import app.personal.order.injection.AllMyOrderFragmentMembersInjector;
import app.personal.order.module.AllMyOrderFragmentModule;
import app.personal.order.module.AllMyOrderPresenterFactory;
import app.order.presenter.AllMyOrderPresenter;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.AllMyOrderFragment;
import cn.landanor.mobile.ui.personal.order.component.AllMyOrderFragmentComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllMyOrderFragmentComponentImpl implements AllMyOrderFragmentComponent {
  private Provider<AllMyOrderPresenter> presenterProvider;

  private AllMyOrderFragmentComponentImpl(AllMyOrderFragmentModule allMyOrderFragmentModuleParam, AppComponent appComponent) {
    this.initialize(allMyOrderFragmentModuleParam, appComponent);
  }

  public static Builder builder() {
    return new AllMyOrderFragmentComponentImpl.Builder();
  }

  private void initialize(final AllMyOrderFragmentModule allMyOrderFragmentModuleParam, final AppComponent appComponent) {
    // DoubleCheck keeps the first presenter the factory makes and returns it on every later get(),
    // so repeated inject calls reuse it.
    this.presenterProvider = DoubleCheck.provider(AllMyOrderPresenterFactory.create(allMyOrderFragmentModuleParam));
  }

  private AllMyOrderFragment injectAllMyOrderFragment(AllMyOrderFragment instance) {
    // Calls the static field writer directly, so no MembersInjector object is needed; calling it
    // twice just overwrites the field with the same presenter.
    AllMyOrderFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public AllMyOrderFragment inject(AllMyOrderFragment fragmentPersonal) {
    return injectAllMyOrderFragment(fragmentPersonal);
  }

  @Override
  public AllMyOrderPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private AllMyOrderFragmentModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder allMyOrderFragmentModule(AllMyOrderFragmentModule allMyOrderFragmentModule) {
      this.module = Preconditions.checkNotNull(allMyOrderFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AllMyOrderFragmentComponent build() {
      // Throws IllegalStateException if the matching setter was never called; the setters already
      // reject null.
      Preconditions.checkBuilderRequirement(module, AllMyOrderFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AllMyOrderFragmentComponentImpl(module, appComponent);
    }
  }

}
