package app.personal.component;

import app.personal.injector.GenderMembersInjector;
import app.personal.personage.module.GenderModule;
import app.personal.personage.module.GenderModule_ProvidePresenterFactory;
import app.personal.personage.presenter.GenderPresenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.personage.GenderActivity;
import cn.landanor.mobile.ui.personal.personage.component.GenderComponent;

import g.a.c;
import g.a.i_2;

import javax.inject.Provider;

/**
 * Component supplying GenderPresenter both to getPresenter() and to GenderActivity's presenter
 * field. Instances come only from builder().
 */
public final class DaggerGenderComponent implements GenderComponent {
  private Provider<GenderPresenter> presenterProvider;

  private DaggerGenderComponent(GenderModule genderModuleParam, AppComponent appComponentParam) {

    initialize(genderModuleParam, appComponentParam);
  }

  public static GenderComponentBuilder builder() {
    return new GenderComponentBuilder();
  }

  private void initialize(final GenderModule genderModuleParam, final AppComponent appComponentParam) {
    // The provider is built once per component from the module's factory and wrapped by c.b.
    // getPresenter and inject both read from this single provider.
    this.presenterProvider = c.b(GenderModule_ProvidePresenterFactory.create(genderModuleParam));
  }

  @Override
  public GenderPresenter getPresenter() {
    return presenterProvider.get();
  }

  @Override
  public GenderActivity inject(GenderActivity activity) {
    return injectGenderActivity(activity);
  }

  private GenderActivity injectGenderActivity(GenderActivity instance) {
    // Sets the field directly through the static injector, without creating a
    // GenderMembersInjector.
    GenderMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the module and the app component before build(). The private constructor keeps
   * builder() as the only entry point.
   */
  public static final class GenderComponentBuilder {
    private GenderModule genderModule;

    private AppComponent appComponent;

    private GenderComponentBuilder() {
    }

    public GenderComponentBuilder genderModule(GenderModule genderModule) {
      this.genderModule = i_2.b(genderModule);
      return this;
    }

    public GenderComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = i_2.b(appComponent);
      return this;
    }

    /**
     * Both values go through i_2.a before construction. Calling build() without one of the setters
     * passes a null field to that check.
     */
    public GenderComponent build() {
      i_2.a(genderModule, GenderModule.class);
      i_2.a(appComponent, AppComponent.class);
      return new DaggerGenderComponent(genderModule, appComponent);
    }
  }
}
