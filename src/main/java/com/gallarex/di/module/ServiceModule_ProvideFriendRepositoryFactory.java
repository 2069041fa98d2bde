/*
 * Supplies a FriendRepository built by the module's provideFriendRepository from a
 * FriendLiveDataSource obtained through a provider. The constructor and create only store the
 * module and the provider. The work happens in get, which runs the provider and the module method
 * on every call, and in the static proxy, which takes a data source directly.
 */
package com.gallarex.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.gallarex.data.datasource.FriendLiveDataSource;
import com.gallarex.data.repository.FriendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_ProvideFriendRepositoryFactory implements Factory<FriendRepository> {
  private final ServiceModule module;

  private final Provider<FriendLiveDataSource> friendLiveDataSourceProvider;

  public ServiceModule_ProvideFriendRepositoryFactory(
      ServiceModule module,
      Provider<FriendLiveDataSource> friendLiveDataSourceProvider) {
    this.module = module;
    this.friendLiveDataSourceProvider = friendLiveDataSourceProvider;
  }

  /**
   * If the module method returns null, checkNotNull throws NullPointerException with this message
   * instead of handing null to the caller.
   */
  @Override
  public FriendRepository get() {
    return checkNotNull(
        module.provideFriendRepository(friendLiveDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideFriendRepositoryFactory create(
      ServiceModule module,
      Provider<FriendLiveDataSource> friendLiveDataSourceProvider) {
    return new ServiceModule_ProvideFriendRepositoryFactory(
        module, friendLiveDataSourceProvider);
  }

  public static FriendRepository proxyProvideFriendRepository(
      ServiceModule instance, FriendLiveDataSource friendLiveDataSource) {
    return checkNotNull(
        instance.provideFriendRepository(friendLiveDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
