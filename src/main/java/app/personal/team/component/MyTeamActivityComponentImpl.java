package app.personal.team.component;

import app.personal.team.MyTeamActivityMembersInjector;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.team.MyTeamActivity;
import cn.landanor.mobile.ui.personal.team.component.MyTeamActivityComponent;

import g.a.c;
import g.a.i_2;

import javax.inject.Provider;

import ui.team.di.MyTeamModule;
import ui.team.di.MyTeamPresenterFactory;
import ui.team.presenter.MyTeamPresenter;

/**
 * Activity-level component that builds MyTeamPresenter from MyTeamModule. It can only be created
 * through Builder.
 */
public final class MyTeamActivityComponentImpl implements MyTeamActivityComponent {
  private Provider<MyTeamPresenter> presenter;

  private MyTeamActivityComponentImpl(MyTeamModule myTeamActivityModuleParam,
      AppComponent appComponent) {
    initialize(myTeamActivityModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MyTeamModule myTeamActivityModuleParam,
      final AppComponent appComponent) {
    // Only the module feeds the presenter provider. The wrapper from c.b decides whether
    // injectActivity() and getPresenter() share one presenter.
    this.presenter = c.b(MyTeamPresenterFactory.create(myTeamActivityModuleParam));
  }

  @Override
  public MyTeamActivity injectActivity(MyTeamActivity activity) {
    // Returns the same activity it was given, after its presenter field is set.
    return injectMyTeamActivity(activity);
  }

  @Override
  public MyTeamPresenter getPresenter() {
    return presenter.get();
  }

  private MyTeamActivity injectMyTeamActivity(MyTeamActivity instance) {
    MyTeamActivityMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * build() hands both fields to i_2.a before constructing, so set the module and the AppComponent
   * first.
   */
  public static final class Builder {
    private MyTeamModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myTeamActivityModule(MyTeamModule myTeamModule) {
      // Stored as module; this setter is the only way to fill it, and a later call replaces it.
      this.module = i_2.b(myTeamModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = i_2.b(appComponent);
      return this;
    }

    public MyTeamActivityComponent build() {
      i_2.a(module, MyTeamModule.class);
      i_2.a(appComponent, AppComponent.class);
      return new MyTeamActivityComponentImpl(module, appComponent);
    }
  }

}
