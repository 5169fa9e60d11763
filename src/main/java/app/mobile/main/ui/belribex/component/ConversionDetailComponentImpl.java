/*
 * Assembles the graph for ConversionDetailsActivity. ConversionDetailBuilder collects a
 * ConversionDetailsModule and an AppComponent, and build checks both before calling the private
 * constructor. initialize then wraps ConversionDetailsPresenterFactory in DoubleCheck, and from
 * then on getPresenter and inject hand out the same cached presenter. Calling build twice yields
 * two components, each with its own presenter.
 */
package app.mobile.main.ui.belribex.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.ConversionDetailsActivity;
import cn.landanor.mobile.ui.belribex.component.ConversionDetailComponent;

import app.belribex.activity11.ConversionDetailsPresenter;
import ui.belribex.di.ConversionDetailsModule;
import ui.belribex.di.ConversionDetailsPresenterFactory;

import app.mobile.main.ui.belribex.ConversionDetailsMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversionDetailComponentImpl implements ConversionDetailComponent {
  private Provider<ConversionDetailsPresenter> presenterProvider;

  private ConversionDetailComponentImpl(ConversionDetailsModule conversionDetailModule,
      AppComponent appComponentParam) {

    initialize(conversionDetailModule, appComponentParam);

  }

  public static ConversionDetailBuilder builder() {
    return new ConversionDetailBuilder();
  }

  private void initialize(final ConversionDetailsModule conversionDetailModule,
      final AppComponent appComponentParam) {
    // The first get on this provider runs the module-backed factory, and every later get returns
    // that stored instance, even across threads.
    this.presenterProvider = DoubleCheck.provider(ConversionDetailsPresenterFactory.create(conversionDetailModule));
  }

  @Override
  public ConversionDetailsPresenter getPresenter() {
    return presenterProvider.get();
  }

  @Override
  public ConversionDetailsActivity inject(ConversionDetailsActivity activity) {
    injectActivity(activity);
    return activity;
  }

  private ConversionDetailsActivity injectActivity(ConversionDetailsActivity instance) {
    // Calls the static injector with the shared provider, so the activity holds exactly the object
    // getPresenter returns.
    ConversionDetailsMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class ConversionDetailBuilder {
    private ConversionDetailsModule conversionDetailModule;

    private AppComponent appComponent;

    private ConversionDetailBuilder() {
    }

    public ConversionDetailBuilder conversionDetailsModule(
        ConversionDetailsModule conversionDetailModule) {
      // A null module fails here with NullPointerException; calling the setter again replaces the
      // earlier module.
      this.conversionDetailModule = Preconditions.checkNotNull(conversionDetailModule);
      return this;
    }

    public ConversionDetailBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ConversionDetailComponent build() {
      // Both setters must have been called; otherwise IllegalStateException is thrown, naming the
      // missing class, and no component is created.
      Preconditions.checkBuilderRequirement(conversionDetailModule, ConversionDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ConversionDetailComponentImpl(conversionDetailModule, appComponent);
    }
  }
}
