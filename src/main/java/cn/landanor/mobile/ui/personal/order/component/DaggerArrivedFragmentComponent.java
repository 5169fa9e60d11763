/*
 * Wires ArrivedFragment to an ArrivedPresenter that ArrivedPresenterFactory makes from the
 * supplied ArrivedFragmentModule. The builder collects the module and the app component, build()
 * rejects a missing one, and initialize, run from the private constructor, fills the provider
 * field before inject or getPresenter can be called.
 */
package cn.landanor.mobile.ui.personal.order.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.ArrivedFragment;
import cn.landanor.mobile.ui.personal.order.ArrivedFragment_MembersInjector;
import app.order.presenter.ArrivedPresenter;
import app.personal.order.module.ArrivedFragmentModule;
import app.personal.order.module.ArrivedPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Scopes one ArrivedPresenter to this component instance. inject and
 * getPresenter() share it, and a second component produces its own presenter.
 */
public final class DaggerArrivedFragmentComponent implements ArrivedFragmentComponent {
  private Provider<ArrivedPresenter> providePersonalArrivedFragmentPresenterProvider;

  private DaggerArrivedFragmentComponent(ArrivedFragmentModule arrivedFragmentModuleParam,
      AppComponent appComponent) {
    initialize(arrivedFragmentModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ArrivedFragmentModule arrivedFragmentModuleParam,
      final AppComponent appComponent) {
    // Wrapping the factory in DoubleCheck keeps the presenter single per component. Without it,
    // inject and getPresenter would each call the factory again.
    this.providePersonalArrivedFragmentPresenterProvider = DoubleCheck.provider(ArrivedPresenterFactory.create(arrivedFragmentModuleParam));
  }

  @Override
  public ArrivedFragment inject(ArrivedFragment fragment) {
    ArrivedFragment injectedArrivedFragment = injectArrivedFragment(fragment);
    return injectedArrivedFragment;
  }

  @Override
  public ArrivedPresenter getPresenter() {
    return providePersonalArrivedFragmentPresenterProvider.get();
  }

  private ArrivedFragment injectArrivedFragment(ArrivedFragment instance) {
    // get() here runs the factory on first use, so whichever of inject or getPresenter runs first
    // creates the presenter.
    ArrivedFragment_MembersInjector.injectPresenter(instance, providePersonalArrivedFragmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ArrivedFragmentModule arrivedFragmentModule;

    private Builder() {
    }

    public Builder arrivedFragmentModule(ArrivedFragmentModule arrivedFragmentModule) {
      this.arrivedFragmentModule = Preconditions.checkNotNull(arrivedFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ArrivedFragmentComponent build() {
      // The order of the setter calls does not matter; only their presence is checked, and a
      // missing one raises an IllegalStateException.
      Preconditions.checkBuilderRequirement(arrivedFragmentModule, ArrivedFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerArrivedFragmentComponent(arrivedFragmentModule, appComponent);
    }
  }
}
