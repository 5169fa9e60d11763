/*
 * Implements WelfareComponent by wiring a WelfareActivityModule into one cached WelfarePresenter
 * and handing it to a WelfareActivity. Callers go builder(), then welfareActivityModule() and
 * appComponent(), then build(); build() fails unless both were set. The constructor runs
 * initialize(), which wraps WelfarePresenterFactory in DoubleCheck, so presenter() and inject()
 * share the same presenter object for the life of the component.
 */
package app.home.recommend.welfare;

import ui.home.recommend.injector.WelfareActivityMembersInjector;
import app.home.recommend.di.WelfareActivityModule;
import app.home.recommend.di.WelfarePresenterFactory;
import app.home.recommend.presenter.WelfarePresenter;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.recommend.WelfareActivity;
import cn.landanor.mobile.ui.home.recommend.component.WelfareComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWelfareComponent implements WelfareComponent {
  /**
   * Set once in initialize() and read by both presenter() and injectWelfareActivity(); the
   * DoubleCheck wrapper builds the presenter on the first get() and returns that instance
   * afterwards.
   */
  private Provider<WelfarePresenter> presenterProvider;

  private DaggerWelfareComponent(WelfareActivityModule welfareModuleParam, AppComponent appComponentParam) {

    initialize(welfareModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final WelfareActivityModule welfareModuleParam,final AppComponent appComponentParam) {
    this.presenterProvider = DoubleCheck.provider(WelfarePresenterFactory.create(welfareModuleParam));
  }

  @Override

  public WelfarePresenter presenter() {
    return presenterProvider.get();
  }

  @Override
  public WelfareActivity inject(WelfareActivity instance) {
    return injectWelfareActivity(instance);
  }

  /**
   * Passes the cached presenter to WelfareActivityMembersInjector and returns the same activity,
   * so a later presenter() call gives the object the activity received.
   */
  private WelfareActivity injectWelfareActivity(WelfareActivity instance) {
    WelfareActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WelfareActivityModule welfareModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was skipped.
     */
    public WelfareComponent build() {
      Preconditions.checkBuilderRequirement(welfareModule, WelfareActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWelfareComponent(welfareModule, appComponent);
    }

    
    /**
     * Rejects null immediately with NullPointerException; calling it again replaces the earlier
     * module.
     */
    public Builder welfareActivityModule(WelfareActivityModule welfareModule) {
      this.welfareModule = Preconditions.checkNotNull(welfareModule);
      return this;
    }

    
    /**
     * Also rejects null at once; the component must receive an AppComponent even though build()
     * only checks its presence.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
