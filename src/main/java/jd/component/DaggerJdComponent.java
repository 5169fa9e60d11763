/*
 * Builds the JD screen's injection graph: the Builder collects a JdModule and an AppComponent,
 * build() creates the component, and initialize wraps the module's presenter factory in
 * DoubleCheck so the presenter is made once per component. inject and getJdPresenter both read
 * that same provider, so the activity's field and any later getJdPresenter call see one
 * JdPresenter instance.
 */
package jd.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.jd.JdActivity;
import cn.landanor.mobile.ui.home.jd.component.JdComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jd.injection.JdActivityMembersInjector;
import jd.module.JdModule;
import jd.module.JdModuleProvidePresenterFactory;
import jd.presenter.JdPresenter;

/**
 * 调用的依赖注入的入口
 */
public final class DaggerJdComponent implements JdComponent {
  /**
   * Set once in initialize; DoubleCheck makes the first get() call the module and later calls
   * return the cached presenter.
   */
  private Provider<JdPresenter> presenterProvider;

  private DaggerJdComponent(JdModule jdModuleParam, AppComponent appComponentParam) {
    initialize(jdModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }


  @SuppressWarnings("unchecked")
  private void initialize(final JdModule jdModuleParam, final AppComponent appComponent) {
    this.presenterProvider =
        DoubleCheck.provider(JdModuleProvidePresenterFactory.create(jdModuleParam));
  }

  @Override
  public JdPresenter getJdPresenter() {
    return presenterProvider.get();
  }

  @Override
  public JdActivity inject(JdActivity activity) {
    return injectJdActivity(activity);
  }

  /**
   *JdActivitiy中的presenter，流程走到了这里
   * 和JdActivityMembersInjector
   * 连在一起
   */
  private JdActivity injectJdActivity(JdActivity instance) {
    JdActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private JdModule jdModule;

    private AppComponent appComponent;

    private Builder() {}

    public JdComponent build() {
      // Both setters must have been called; a missing module or app component makes build() throw
      // instead of creating a half-wired component.
      Preconditions.checkBuilderRequirement(jdModule, JdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerJdComponent(jdModule, appComponent);
    }

    public Builder jdModule(JdModule jdModule) {
      this.jdModule = Preconditions.checkNotNull(jdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
