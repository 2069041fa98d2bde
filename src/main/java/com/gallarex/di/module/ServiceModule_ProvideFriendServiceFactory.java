/*
 * Supplies a FriendService by feeding a Retrofit from its provider into the module's
 * provideFriendService method and refusing a null result.
 */
package com.gallarex.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.gallarex.data.service.FriendService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideFriendServiceFactory implements Factory<FriendService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideFriendServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call reads the Retrofit provider and calls the module again, so whether callers share one
   * Retrofit depends on the provider passed in.
   */
  @Override
  public FriendService get() {
    return checkNotNull(
        module.provideFriendService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideFriendServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideFriendServiceFactory(module, retrofitProvider);
  }

  /**
   * Runs the same null check as get, but the caller supplies the Retrofit itself.
   */
  public static FriendService proxyProvideFriendService(ServiceModule instance, Retrofit retrofit) {
    return checkNotNull(
        instance.provideFriendService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
