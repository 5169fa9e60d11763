/*
 * Assembles the dependencies of a MyTeamActivity from a MyTeamModule and an AppComponent. The
 * Builder takes both through null-checked setters, and build() fails unless both were set.
 * initialize then turns the module's MyTeamPresenterFactory into the provider that inject() and
 * getPresenter() both read.
 */
package cn.landanor.mobile.ui.personal.team.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.team.MyTeamActivity;
import cn.landanor.mobile.ui.personal.team.MyTeamActivity_MembersInjector;
import ui.team.di.MyTeamModule;
import ui.team.di.MyTeamPresenterFactory;
import ui.team.presenter.MyTeamPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one presenter per component instance, shared by the injected activity and by
 * getPresenter().
 */
public final class DaggerMyTeamActivityComponent implements MyTeamActivityComponent {
  /**
   * Assigned only in initialize, which the constructor runs, so it is never null once build()
   * returns.
   */
  private Provider<MyTeamPresenter> providePersonalFragmentPresenterProvider;

  private DaggerMyTeamActivityComponent(
      MyTeamModule myTeamActivityModuleParam, AppComponent appComponentParam) {
    initialize(myTeamActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final MyTeamModule myTeamActivityModuleParam, final AppComponent appComponentParam) {

    // DoubleCheck keeps the first presenter the factory makes. Without it the activity and each
    // getPresenter() call would get separate MyTeamPresenter objects.
    this.providePersonalFragmentPresenterProvider =
        DoubleCheck.provider(
            MyTeamPresenterFactory.create(
                myTeamActivityModuleParam));
  }

  @Override
  public MyTeamActivity inject(MyTeamActivity activity) {
    return injectMyTeamActivity(activity);
  }

  @Override
  public MyTeamPresenter getPresenter() {
    return providePersonalFragmentPresenterProvider.get();
  }

  /**
   * Sets the activity's presenter field from the cached provider and returns the same activity.
   * Calling it twice sets the same presenter again.
   */
  private MyTeamActivity injectMyTeamActivity(MyTeamActivity instance) {
    MyTeamActivity_MembersInjector.injectPresenter(
        instance, providePersonalFragmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyTeamModule myTeamActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder myTeamActivityModule(MyTeamModule myTeamActivityModule) {
      this.myTeamActivityModule = Preconditions.checkNotNull(myTeamActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Requires both setters to have run. A missing module or AppComponent throws
     * IllegalStateException naming the missing class.
     */
    public MyTeamActivityComponent build() {
      Preconditions.checkBuilderRequirement(myTeamActivityModule, MyTeamModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyTeamActivityComponent(myTeamActivityModule, appComponent);
    }
  }
}
