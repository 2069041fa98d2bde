/*
 * Supplies an okhttp3 Interceptor from a module method that needs no inputs, and rejects a null
 * result with a NullPointerException.
 */
package com.gallarex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetModule_ProvideNetworkInterceptor$app_releaseFactory implements Factory<Interceptor> {
  private final NetModule module;

  public NetModule_ProvideNetworkInterceptor$app_releaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // The module is called on every get(); this factory keeps no Interceptor of its own.
    return Preconditions.checkNotNull(
        module.provideNetworkInterceptor$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideNetworkInterceptor$app_releaseFactory create(NetModule module) {
    return new NetModule_ProvideNetworkInterceptor$app_releaseFactory(module);
  }

  /**
   * Direct call with the same null check, for code holding the NetModule.
   */
  public static Interceptor proxyProvideNetworkInterceptor$app_release(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNetworkInterceptor$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
