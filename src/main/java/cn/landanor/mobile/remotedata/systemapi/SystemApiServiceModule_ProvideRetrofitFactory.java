/*
 * Adapts the module's provideRetrofit to Dagger's Factory interface; get delegates to the static
 * helper, which calls the module and throws a NullPointerException if the result is null. Nothing
 * is kept here, so each get builds a new client.
 */
package cn.landanor.mobile.remotedata.systemapi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class SystemApiServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final SystemApiServiceModule module;

  public SystemApiServiceModule_ProvideRetrofitFactory(SystemApiServiceModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static SystemApiServiceModule_ProvideRetrofitFactory create(SystemApiServiceModule module) {
    return new SystemApiServiceModule_ProvideRetrofitFactory(module);
  }

  public static Retrofit provideRetrofit(SystemApiServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
