/*
 * Gives UseRulesActivity its presenter. UseRulesBuilder stores a UseRulesModule and an
 * AppComponent, and build checks both before the private constructor runs initialize. initialize
 * wraps UseRulesPresenterFactory in DoubleCheck, so inject and getPresenter, which read only that
 * provider, share one lazily created presenter for each component.
 */
package app.mobile.main.ui.belribex.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.UseRulesActivity;
import cn.landanor.mobile.ui.belribex.component.UseRulesComponent;

import app.belribex.activity11.UseRulesPresenter;
import ui.belribex.di.UseRulesModule;
import ui.belribex.di.UseRulesPresenterFactory;

import app.mobile.main.ui.belribex.UseRulesMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseRulesComponentImpl implements UseRulesComponent {
  private Provider<UseRulesPresenter> presenterProvider;

  private UseRulesComponentImpl(UseRulesModule useRulesModule, AppComponent appComponentParam) {

    initialize(useRulesModule, appComponentParam);

  }

  public static UseRulesBuilder builder() {
    return new UseRulesBuilder();
  }

  private void initialize(final UseRulesModule useRulesModule,
      final AppComponent appComponentParam) {
    // With DoubleCheck the factory runs once, on the first get, and the same instance is returned
    // after that, even across threads.
    this.presenterProvider = DoubleCheck.provider(UseRulesPresenterFactory.create(useRulesModule));
  }

  @Override
  public UseRulesActivity inject(UseRulesActivity useRulesActivity) {
    injectActivity(useRulesActivity);
    return useRulesActivity;
  }

  @Override
  public UseRulesPresenter getPresenter() {
    return presenterProvider.get();
  }

  private UseRulesActivity injectActivity(UseRulesActivity instance) {
    // Reads the shared provider, so repeated inject calls and getPresenter all refer to one
    // presenter.
    UseRulesMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class UseRulesBuilder {
    private UseRulesModule useRulesModule;

    private AppComponent appComponent;

    private UseRulesBuilder() {
    }

    public UseRulesBuilder useRulesModule(UseRulesModule useRulesModule) {
      // A null module throws NullPointerException at once; calling the setter twice keeps the
      // second module.
      this.useRulesModule = Preconditions.checkNotNull(useRulesModule);
      return this;
    }

    public UseRulesBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UseRulesComponent build() {
      // Fails with IllegalStateException naming the class when a setter was skipped; each
      // successful build creates a new component with its own presenter.
      Preconditions.checkBuilderRequirement(useRulesModule, UseRulesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UseRulesComponentImpl(useRulesModule, appComponent);
    }
  }
}
