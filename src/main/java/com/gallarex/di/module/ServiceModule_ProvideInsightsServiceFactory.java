/*
 * Supplies an InsightsService by resolving a Retrofit through its provider and passing it to the
 * module's provideInsightsService method; a null result becomes a NullPointerException.
 */
package com.gallarex.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.gallarex.data.service.InsightsService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideInsightsServiceFactory implements Factory<InsightsService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideInsightsServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider runs first and the module second, so the Retrofit is resolved before
   * provideInsightsService runs, on every call.
   */
  @Override
  public InsightsService get() {
    return checkNotNull(
        module.provideInsightsService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideInsightsServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideInsightsServiceFactory(module, retrofitProvider);
  }

  /**
   * Bypasses the stored provider for callers that already hold a Retrofit.
   */
  public static InsightsService proxyProvideInsightsService(
      ServiceModule instance, Retrofit retrofit) {
    return checkNotNull(
        instance.provideInsightsService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
