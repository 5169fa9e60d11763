/*
 * Builds the application component. The builder collects AppModule and SystemApiServiceModule,
 * build() checks that both are set, and the constructor turns them into lookups. getApplication
 * calls AppModule again on every request. getSystemApiService reads through a provider that
 * initialize creates once during construction.
 */
package app.di;

import android.app.Application;

import cn.landanor.mobile.remotedata.systemapi.SystemApiService;
import cn.landanor.mobile.remotedata.systemapi.SystemApiServiceModule;
import cn.landanor.mobile.remotedata.systemapi.SystemApiServiceModule_ProvideServiceFactory;
import cn.landanor.mobile.ui.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application component. The service is Singleton, so DoubleCheck builds it once per component;
 * the application comes straight from AppModule on every call.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  /**
   * Set only by initialize, which the constructor runs, so it is never null once a component
   * exists.
   */
  private Provider<SystemApiService> provideServiceProvider;

  private DaggerAppComponent(AppModule appModuleParam,
      SystemApiServiceModule systemApiServiceModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam, systemApiServiceModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppModule appModuleParam,
      final SystemApiServiceModule systemApiServiceModuleParam) {
    // The factory is wrapped before it is stored, so every getSystemApiService call goes through
    // the same wrapper.
    this.provideServiceProvider = DoubleCheck.provider(SystemApiServiceModule_ProvideServiceFactory.create(systemApiServiceModuleParam));
  }

  @Override
  public Application getApplication() {
    // Throws NullPointerException with this message if the module returns null, which happens only
    // when AppModule was constructed with a null application.
    return Preconditions.checkNotNull(appModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SystemApiService getSystemApiService() {
    return provideServiceProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private SystemApiServiceModule systemApiServiceModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null argument fails here with NullPointerException, so build() can only ever meet a
      // field that was never set, not one set to null.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder systemApiServiceModule(SystemApiServiceModule systemApiServiceModule) {
      this.systemApiServiceModule = Preconditions.checkNotNull(systemApiServiceModule);
      return this;
    }

    /**
     * Both modules must have been set; neither has a no-argument constructor to fall back on.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming the module class if its setter was never called; the
      // second check runs only if the first passes.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(systemApiServiceModule, SystemApiServiceModule.class);
      return new DaggerAppComponent(appModule, systemApiServiceModule);
    }
  }
}
