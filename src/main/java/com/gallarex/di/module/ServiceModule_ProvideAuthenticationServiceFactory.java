/*
 * Supplies an AuthenticationService by resolving a Retrofit through its provider and passing it to
 * the module's provideAuthenticationService method. A null from the module becomes a
 * NullPointerException carrying the given message instead of reaching the caller.
 */
package com.gallarex.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.gallarex.data.service.AuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideAuthenticationServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves the Retrofit only at call time, so nothing is fetched from the provider until get
   * runs.
   */
  @Override
  public AuthenticationService get() {
    return checkNotNull(
        module.provideAuthenticationService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideAuthenticationServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideAuthenticationServiceFactory(module, retrofitProvider);
  }

  /**
   * Takes a Retrofit the caller already holds and skips the provider, but keeps the same null
   * check as get.
   */
  public static AuthenticationService proxyProvideAuthenticationService(
      ServiceModule instance, Retrofit retrofit) {
    return checkNotNull(
        instance.provideAuthenticationService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
