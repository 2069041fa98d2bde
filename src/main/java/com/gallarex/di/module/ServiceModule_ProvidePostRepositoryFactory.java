/*
 * Supplies a PostRepository by handing a PostDataSource from its provider to the module's
 * providePostRepository method. get resolves the data source each time it is called, while the
 * static proxy accepts one the caller already has. Both reject a null repository with a
 * NullPointerException.
 */
package com.gallarex.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.gallarex.data.datasource.PostDataSource;
import com.gallarex.data.repository.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_ProvidePostRepositoryFactory implements Factory<PostRepository> {
  private final ServiceModule module;

  private final Provider<PostDataSource> postDataSourceProvider;

  public ServiceModule_ProvidePostRepositoryFactory(
      ServiceModule module, Provider<PostDataSource> postDataSourceProvider) {
    this.module = module;
    this.postDataSourceProvider = postDataSourceProvider;
  }

  @Override
  public PostRepository get() {
    return checkNotNull(
        module.providePostRepository(postDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that takes the same module and provider and adds no
   * checks.
   */
  public static ServiceModule_ProvidePostRepositoryFactory create(
      ServiceModule module, Provider<PostDataSource> postDataSourceProvider) {
    return new ServiceModule_ProvidePostRepositoryFactory(module, postDataSourceProvider);
  }

  public static PostRepository proxyProvidePostRepository(
      ServiceModule instance, PostDataSource postDataSource) {
    return checkNotNull(
        instance.providePostRepository(postDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
