/*
 * Wires the start screen: the builder requires a StartModule and an AppComponent, and the
 * component turns the module's presenter factory into one cached StartPresenter that both
 * presenter() and inject() hand out.
 */
package app.ui.start.component;

import app.ui.start.module.ProvideStartPresenterFactory;
import app.ui.start.module.StartModule;
import app.ui.start.inject.StartActivity_MembersInjector;
import app.ui.start.presenter.StartPresenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.start.StartActivity;
import cn.landanor.mobile.ui.start.component.StartComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartComponentImpl implements StartComponent {
  private Provider<StartPresenter> presenterProvider;

  private StartComponentImpl(StartModule startModule, AppComponent appComponent) {

    initialize(startModule, appComponent);
  }

  /**
   * Entry point for creating the component; both parts must be set before build.
   */
  public static StartComponentBuilder builder() {
    return new StartComponentBuilder();
  }

  private void initialize(final StartModule startModule, final AppComponent appComponent) {
    // DoubleCheck caches the first presenter built, so repeated presenter() calls and injections
    // share one instance per component; calling presenter() twice returns the same object.
    this.presenterProvider = DoubleCheck.provider(ProvideStartPresenterFactory.create(startModule));
  }

  private StartActivity injectActivity(StartActivity instance) {
    // Writes the cached presenter into the activity's presenter field and returns the same
    // activity.
    StartActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public StartPresenter presenter() {
    return presenterProvider.get();
  }

  @Override
  public StartActivity inject(StartActivity activity) {
    return injectActivity(activity);
  }

  public static final class StartComponentBuilder {
    private StartModule startModule;

    private AppComponent appComponent;

    private StartComponentBuilder() {
    }

    public StartComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StartComponent build() {
      // Each missing part makes build throw IllegalStateException; the setters already reject null
      // with NullPointerException.
      Preconditions.checkBuilderRequirement(startModule, StartModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StartComponentImpl(startModule, appComponent);
    }

    public StartComponentBuilder startModule(StartModule startModule) {
      this.startModule = Preconditions.checkNotNull(startModule);
      return this;
    }
  }
}
