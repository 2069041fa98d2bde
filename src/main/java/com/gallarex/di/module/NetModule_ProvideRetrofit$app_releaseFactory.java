/*
 * Supplies a Retrofit by taking an OkHttpClient from its provider and handing it to the module's
 * provideRetrofit$app_release method, rejecting a null result. The instance get path and the
 * static proxy path run the same null check and differ only in where the client comes from.
 */
package com.gallarex.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideRetrofit$app_releaseFactory(
      NetModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Asks the client provider again on every call and keeps nothing here, so each call reaches the
   * module method again.
   */
  @Override
  public Retrofit get() {
    return checkNotNull(
        module.provideRetrofit$app_release(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideRetrofit$app_releaseFactory create(
      NetModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideRetrofit$app_releaseFactory(module, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit$app_release(
      NetModule instance, OkHttpClient okHttpClient) {
    return checkNotNull(
        instance.provideRetrofit$app_release(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
