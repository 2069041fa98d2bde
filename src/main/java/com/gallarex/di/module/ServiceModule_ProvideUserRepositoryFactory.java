/*
 * Supplies a UserRepository that the module's provideUserRepository builds from two inputs, a
 * UserLiveDataSource and a UserLocalDataSource, each behind its own provider. get resolves both
 * and passes them in, while the static proxy takes both already resolved. Either way, a null
 * repository becomes a NullPointerException with the fixed message.
 */
package com.gallarex.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.gallarex.data.datasource.UserLiveDataSource;
import com.gallarex.data.datasource.UserLocalDataSource;
import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ServiceModule module;

  private final Provider<UserLiveDataSource> userLiveDataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public ServiceModule_ProvideUserRepositoryFactory(
      ServiceModule module,
      Provider<UserLiveDataSource> userLiveDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    this.module = module;
    this.userLiveDataSourceProvider = userLiveDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  /**
   * Java evaluates arguments left to right, so the live provider is asked before the local one. If
   * the live provider throws, the local provider is never called and the module method is not
   * reached.
   */
  @Override
  public UserRepository get() {
    return checkNotNull(
        module.provideUserRepository(
            userLiveDataSourceProvider.get(), userLocalDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideUserRepositoryFactory create(
      ServiceModule module,
      Provider<UserLiveDataSource> userLiveDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new ServiceModule_ProvideUserRepositoryFactory(
        module, userLiveDataSourceProvider, userLocalDataSourceProvider);
  }

  /**
   * The arguments follow provideUserRepository's order, live source first and local source second.
   */
  public static UserRepository proxyProvideUserRepository(
      ServiceModule instance,
      UserLiveDataSource userLiveDataSource,
      UserLocalDataSource userLocalDataSource) {
    return checkNotNull(
        instance.provideUserRepository(userLiveDataSource, userLocalDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
