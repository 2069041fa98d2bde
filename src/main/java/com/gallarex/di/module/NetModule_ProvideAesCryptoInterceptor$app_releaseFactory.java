/*
 * Exposes an AESCryptoInterceptor as a plain okhttp3 Interceptor. get() resolves the concrete
 * interceptor from its provider, hands it to the module and checks the result for null. Binding it
 * under the Interceptor type matches the Interceptor providers that the client factory in this
 * package accepts.
 */
package com.gallarex.di.module;

import com.gallarex.core.AESCryptoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetModule_ProvideAesCryptoInterceptor$app_releaseFactory implements Factory<Interceptor> {
  private final NetModule module;

  /**
   * Asked again on every get(), so the module receives whatever instance this provider yields at
   * that moment.
   */
  private final Provider<AESCryptoInterceptor> aesCryptoInterceptorProvider;

  public NetModule_ProvideAesCryptoInterceptor$app_releaseFactory(
      NetModule module, Provider<AESCryptoInterceptor> aesCryptoInterceptorProvider) {
    this.module = module;
    this.aesCryptoInterceptorProvider = aesCryptoInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideAesCryptoInterceptor$app_release(aesCryptoInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideAesCryptoInterceptor$app_releaseFactory create(
      NetModule module, Provider<AESCryptoInterceptor> aesCryptoInterceptorProvider) {
    return new NetModule_ProvideAesCryptoInterceptor$app_releaseFactory(
        module, aesCryptoInterceptorProvider);
  }

  /**
   * Static form of get() for callers that already hold the AESCryptoInterceptor.
   */
  public static Interceptor proxyProvideAesCryptoInterceptor$app_release(
      NetModule instance, AESCryptoInterceptor aesCryptoInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideAesCryptoInterceptor$app_release(aesCryptoInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
