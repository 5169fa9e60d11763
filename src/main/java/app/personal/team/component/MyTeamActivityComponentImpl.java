/*
 * Builds the my-team screen's presenter binding from a MyTeamModule and an AppComponent. The
 * Builder gathers both and build() checks them before constructing. initialize stores the module's
 * presenter factory wrapped in DoubleCheck.provider. inject() and getPresenter() both draw from
 * that one provider.
 */
package app.personal.team.component;

import app.personal.team.MyTeamActivityMembersInjector;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.team.MyTeamActivity;
import cn.landanor.mobile.ui.personal.team.component.MyTeamActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ui.team.di.MyTeamModule;
import ui.team.di.MyTeamPresenterFactory;
import ui.team.presenter.MyTeamPresenter;

public final class MyTeamActivityComponentImpl implements MyTeamActivityComponent {
  /**
   * Assigned only by initialize during construction, so it is never null once build() returns.
   */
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
    // Only the module feeds the presenter provider. The wrapper from DoubleCheck.provider decides whether
    // injectActivity() and getPresenter() share one presenter.
    this.presenter = DoubleCheck.provider(MyTeamPresenterFactory.create(myTeamActivityModuleParam));
  }

  @Override
  public MyTeamActivity inject(MyTeamActivity activity) {
    return injectMyTeamActivity(activity);
  }

  @Override
  public MyTeamPresenter getPresenter() {
    return presenter.get();
  }

  private MyTeamActivity injectMyTeamActivity(MyTeamActivity instance) {
    // Writes the field through the static injector method, using the same provider that
    // getPresenter reads.
    MyTeamActivityMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * build() hands both fields to Preconditions.checkBuilderRequirement before constructing, so set the module and the AppComponent
   * first.
   */
  public static final class Builder {
    private MyTeamModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myTeamModule(MyTeamModule myTeamModule) {
      // A null module is rejected right here with a NullPointerException.
      this.module = Preconditions.checkNotNull(myTeamModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyTeamActivityComponent build() {
      // Throws IllegalStateException naming the class when myTeamModule or appComponent was never
      // set.
      Preconditions.checkBuilderRequirement(module, MyTeamModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyTeamActivityComponentImpl(module, appComponent);
    }
  }

}
