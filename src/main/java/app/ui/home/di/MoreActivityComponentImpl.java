/*
 * Provides MoreActivity with a ClassifyPresenter that MorePresenterFactory produces from a
 * MoreActivityModule. The builder's moreModule() and appComponent() must both be called before
 * build(). The private constructor then runs initialize, which stores a DoubleCheck-wrapped
 * provider. classifyPresenter() and inject(MoreActivity) both call get() on it, so the instance
 * returned to callers and the one placed in the activity are identical.
 */
package app.ui.home.di;

import app.home.classify.ClassifyPresenter;
import app.home.injection.MoreActivityMembersInjector;
import app.ui.home.di2.MoreActivityModule;
import app.ui.home.di2.MorePresenterFactory;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.MoreActivity;
import cn.landanor.mobile.ui.home.component.MoreActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreActivityComponentImpl implements MoreActivityComponent {
  /**
   * Shared by classifyPresenter() and injectActivity(), and set once during construction.
   */
  private Provider<ClassifyPresenter> presenter;

  private MoreActivityComponentImpl(MoreActivityModule module,
                                    AppComponent appComponent) {

    initialize(module, appComponent);
  }

  public static MoreActivityComponentBuilder builder() {
    return new MoreActivityComponentBuilder();
  }

  private void initialize(final MoreActivityModule module, final AppComponent appComponent){
    // One presenter instance is cached for the lifetime of this component
    this.presenter = DoubleCheck.provider(MorePresenterFactory.create(module));
  }

  @Override
  public ClassifyPresenter classifyPresenter() {
    return presenter.get();
  }

  @Override
  public MoreActivity inject(MoreActivity activity) {
    return injectActivity(activity);
  }

  private MoreActivity injectActivity(MoreActivity instance) {
    // The presenter is created on the first get() from either caller and reused afterwards, so the
    // order of calls does not change which object the activity receives.
    MoreActivityMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class MoreActivityComponentBuilder {
    private MoreActivityModule module;

    private AppComponent appComponent;

    private MoreActivityComponentBuilder() {
    }

    public MoreActivityComponentBuilder moreModule(MoreActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MoreActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MoreActivityComponent build() {
      Preconditions.checkBuilderRequirement(module, MoreActivityModule.class);
      // A missing appComponent() call ends here with IllegalStateException, while the check above
      // catches a missing moreModule().
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MoreActivityComponentImpl(module, appComponent);
    }
  }
}
