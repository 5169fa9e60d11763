/*
 * Supplies MallActivity with a MallPresenter built from a MallActivityModule. The builder needs
 * the module, set through mallActivityModule(), and an AppComponent before build() will construct
 * the component. Construction immediately runs initialize, which wraps MallPresenterFactory in
 * DoubleCheck. mallPresenter() and inject() share that provider, so the activity's injected
 * presenter is the object mallPresenter() returns.
 */
package app.ui.home.di;

import app.home.classify.MallPresenter;
import app.home.injection.MallActivityMembersInjector;
import app.ui.home.di2.MallActivityModule;
import app.ui.home.di2.MallPresenterFactory;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.MallActivity;
import cn.landanor.mobile.ui.home.component.MallComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MallComponentImpl implements MallComponent {
  private Provider<MallPresenter> presenter;

  private MallComponentImpl(MallActivityModule module,
                            AppComponent appComponent) {

    initialize(module, appComponent);
  }

  public static MallComponentBuilder builder() {
    return new MallComponentBuilder();
  }

  private void initialize(final MallActivityModule module, final AppComponent appComponent){
    // One presenter instance is cached for the lifetime of this component
    this.presenter = DoubleCheck.provider(MallPresenterFactory.create(module));
  }

  @Override
  public MallPresenter mallPresenter() {
    return presenter.get();
  }

  @Override
  public MallActivity inject(MallActivity activity) {
    return injectActivity(activity);
  }

  private MallActivity injectActivity(MallActivity instance) {
    // The target member is set through injectMallPresenter, and the presenter comes from the
    // shared provider, so a second activity injected by this component gets the same instance.
    MallActivityMembersInjector.injectMallPresenter(instance, presenter.get());
    return instance;
  }

  public static final class MallComponentBuilder {
    private MallActivityModule module;

    private AppComponent appComponent;

    private MallComponentBuilder() {
    }

    public MallComponentBuilder mallActivityModule(MallActivityModule module) {
      // Null is rejected on the spot with NullPointerException, and a repeated call overwrites the
      // earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MallComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MallComponent build() {
      // A builder whose module was never set fails here with IllegalStateException instead of
      // producing a component with no presenter source.
      Preconditions.checkBuilderRequirement(module, MallActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MallComponentImpl(module, appComponent);
    }
  }
}
