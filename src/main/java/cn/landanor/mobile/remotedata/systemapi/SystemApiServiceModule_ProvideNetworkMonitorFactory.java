/*
 * Adapts the module's provideNetworkMonitor to Dagger's Factory interface: get reads a Context
 * from the provider on each call and passes it to the module. The static helper throws a
 * NullPointerException with the given message if the module returns null, and neither get nor the
 * helper keeps the monitor.
 */
package cn.landanor.mobile.remotedata.systemapi;

import android.content.Context;

import cn.landanor.mobile.remotedata.NetworkMonitor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemApiServiceModule_ProvideNetworkMonitorFactory implements Factory<NetworkMonitor> {
  private final SystemApiServiceModule module;

  private final Provider<Context> contextProvider;

  public SystemApiServiceModule_ProvideNetworkMonitorFactory(SystemApiServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitor get() {
    // Yields a new monitor on each call, because the module constructs a fresh LiveNetworkMonitor
    // every time.
    return provideNetworkMonitor(module, contextProvider.get());
  }

  public static SystemApiServiceModule_ProvideNetworkMonitorFactory create(
      SystemApiServiceModule module, Provider<Context> contextProvider) {
    return new SystemApiServiceModule_ProvideNetworkMonitorFactory(module, contextProvider);
  }

  public static NetworkMonitor provideNetworkMonitor(SystemApiServiceModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideNetworkMonitor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
