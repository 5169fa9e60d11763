/*
 * Builds the component behind ConversionProductHistoryActivity. ConversionProductHistoryBuilder
 * takes a ConversionProductHistoryModule and an AppComponent, and build checks both and hands them
 * to the private constructor. initialize turns the module's presenter factory into a DoubleCheck
 * provider. getPresenter and inject read only that provider, so every caller of one component sees
 * the same presenter, created on first use.
 */
package app.mobile.main.ui.belribex.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.ConversionProductHistoryActivity;
import cn.landanor.mobile.ui.belribex.component.ConversionProductHistoryComponent;

import app.belribex.activity11.ConversionProductHistoryPresenter;
import ui.belribex.di.ConversionProductHistoryModule;
import ui.belribex.di.ConversionProductHistoryPresenterFactory;

import app.mobile.main.ui.belribex.ConversionProductHistoryMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversionProductHistoryComponentImpl implements ConversionProductHistoryComponent {
  /**
   * Assigned once in initialize; the constructor must run initialize before any other method reads
   * this field.
   */
  private Provider<ConversionProductHistoryPresenter> presenterProvider;

  private ConversionProductHistoryComponentImpl(
      ConversionProductHistoryModule conversionProductHistoryModule,
      AppComponent appComponentParam) {

    initialize(conversionProductHistoryModule, appComponentParam);

  }

  /**
   * Each call returns a separate, empty builder; setters on one builder do not affect another.
   */
  public static ConversionProductHistoryBuilder builder() {
    return new ConversionProductHistoryBuilder();
  }

  private void initialize(final ConversionProductHistoryModule conversionProductHistoryModule,
      final AppComponent appComponentParam) {
    // DoubleCheck delays creation until the first get and then caches, so building the component
    // alone does not create a presenter.
    this.presenterProvider = DoubleCheck.provider(ConversionProductHistoryPresenterFactory.create(conversionProductHistoryModule));
  }

  @Override
  public ConversionProductHistoryPresenter getPresenter() {
    return presenterProvider.get();
  }

  @Override
  public ConversionProductHistoryActivity inject(ConversionProductHistoryActivity activity) {
    injectActivity(activity);
    return activity;
  }

  private ConversionProductHistoryActivity injectActivity(ConversionProductHistoryActivity instance) {
    // Shares the cached provider with getPresenter; for example, inject followed by getPresenter
    // returns the object already set on the activity.
    ConversionProductHistoryMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class ConversionProductHistoryBuilder {
    private ConversionProductHistoryModule conversionProductHistoryModule;

    private AppComponent appComponent;

    private ConversionProductHistoryBuilder() {
    }

    public ConversionProductHistoryBuilder conversionProductHistoryModule(
        ConversionProductHistoryModule conversionProductHistoryModule) {
      // Rejects null at once with NullPointerException; the last non-null module passed in is the
      // one build uses.
      this.conversionProductHistoryModule = Preconditions.checkNotNull(conversionProductHistoryModule);
      return this;
    }

    public ConversionProductHistoryBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ConversionProductHistoryComponent build() {
      // Throws IllegalStateException naming the class if either setter was skipped, before the
      // constructor can run.
      Preconditions.checkBuilderRequirement(conversionProductHistoryModule, ConversionProductHistoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ConversionProductHistoryComponentImpl(conversionProductHistoryModule, appComponent);
    }
  }
}
