/*
 * Wires an ArrivedPresenter into an ArrivedFragment for one component object. Construction goes
 * through Builder: both inputs must be set before build(), which passes them to the constructor,
 * and initialize then caches the module's presenter factory behind a provider. inject and
 * getPresenter both pull from that provider, so the fragment and any caller of getPresenter get
 * the same presenter.
 */
package app.personal.order.di;

import app.personal.order.injection.ArrivedFragmentMembersInjector;
import app.personal.order.module.ArrivedFragmentModule;
import app.personal.order.module.ArrivedPresenterFactory;
import app.order.presenter.ArrivedPresenter;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.ArrivedFragment;
import cn.landanor.mobile.ui.personal.order.component.ArrivedFragmentComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArrivedFragmentComponentImpl implements ArrivedFragmentComponent {

  private Provider<ArrivedPresenter> presenterProvider;

  private ArrivedFragmentComponentImpl(ArrivedFragmentModule arrivedFragmentModuleParam, AppComponent appComponent) {
    this.initialize(arrivedFragmentModuleParam, appComponent);
  }

  public static Builder builder() {
    return new ArrivedFragmentComponentImpl.Builder();
  }

  private void initialize(final ArrivedFragmentModule arrivedFragmentModuleParam, final AppComponent appComponent) {
    // The wrapped provider builds the presenter lazily on the first get() and returns that one
    // object afterwards.
    this.presenterProvider = DoubleCheck.provider(ArrivedPresenterFactory.create(arrivedFragmentModuleParam));
  }

  private ArrivedFragment injectArrivedFragment(ArrivedFragment instance) {
    // Writes the presenter straight into the fragment's field and hands back the same instance, so
    // inject can return it to the caller.
    ArrivedFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public ArrivedFragment inject(ArrivedFragment fragmentPersonal) {
    return injectArrivedFragment(fragmentPersonal);
  }

  @Override
  public ArrivedPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private ArrivedFragmentModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder arrivedFragmentModule(ArrivedFragmentModule arrivedFragmentModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here rather than at build().
      this.module = Preconditions.checkNotNull(arrivedFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ArrivedFragmentComponent build() {
      Preconditions.checkBuilderRequirement(module, ArrivedFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ArrivedFragmentComponentImpl(module, appComponent);
    }
  }

}
