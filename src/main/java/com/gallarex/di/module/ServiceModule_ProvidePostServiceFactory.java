/*
 * Supplies a PostService by resolving a Retrofit from its provider and passing it to the module's
 * providePostService method, throwing NullPointerException with the fixed message if the module
 * returns null.
 */
package com.gallarex.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.gallarex.data.service.PostService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidePostServiceFactory implements Factory<PostService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidePostServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No result is kept between calls, so each repeated get calls the provider and
   * providePostService again.
   */
  @Override
  public PostService get() {
    return checkNotNull(
        module.providePostService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvidePostServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidePostServiceFactory(module, retrofitProvider);
  }

  /**
   * Takes the Retrofit directly instead of through the provider.
   */
  public static PostService proxyProvidePostService(ServiceModule instance, Retrofit retrofit) {
    return checkNotNull(
        instance.providePostService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
