/*
 * Builds an OkHttpClient for Dagger from three Interceptor providers, resolving all three on every
 * get() and passing them to the module, whose result must not be null. The three providers share
 * one type, so the compiler cannot tell them apart, and only their position keeps the header,
 * network and AES interceptors in the right slots.
 */
package com.gallarex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideClient$app_releaseFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> networkInterceptorProvider;

  private final Provider<Interceptor> aesInterceptorProvider;

  /**
   * Arguments are stored by position; swapping two Interceptor providers still compiles but gives
   * the module the wrong interceptor for a slot.
   */
  public NetModule_ProvideClient$app_releaseFactory(
      NetModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> networkInterceptorProvider,
      Provider<Interceptor> aesInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.aesInterceptorProvider = aesInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideClient$app_release(
            headerInterceptorProvider.get(), networkInterceptorProvider.get(), aesInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideClient$app_releaseFactory create(
      NetModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> networkInterceptorProvider,
      Provider<Interceptor> aesInterceptorProvider) {
    return new NetModule_ProvideClient$app_releaseFactory(
        module, headerInterceptorProvider, networkInterceptorProvider, aesInterceptorProvider);
  }

  public static OkHttpClient proxyProvideClient$app_release(
      NetModule instance,
      Interceptor headerInterceptor,
      Interceptor networkInterceptor,
      Interceptor aesInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideClient$app_release(headerInterceptor, networkInterceptor, aesInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
