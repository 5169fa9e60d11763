/*
 * Adapts the module's provideService to Dagger's Factory interface; get delegates to the static
 * helper, which calls the module and throws a NullPointerException on a null result. Each call
 * also overwrites the module's service field with the new instance.
 */
package cn.landanor.mobile.remotedata.systemapi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class SystemApiServiceModule_ProvideServiceFactory implements Factory<SystemApiService> {
  private final SystemApiServiceModule module;

  public SystemApiServiceModule_ProvideServiceFactory(SystemApiServiceModule module) {
    this.module = module;
  }

  @Override
  public SystemApiService get() {
    return provideService(module);
  }

  public static SystemApiServiceModule_ProvideServiceFactory create(SystemApiServiceModule module) {
    return new SystemApiServiceModule_ProvideServiceFactory(module);
  }

  public static SystemApiService provideService(SystemApiServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
