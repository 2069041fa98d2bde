/*
 * Supplies an InsightsRepository by passing an InsightDataSource, fetched from a provider, into
 * the module's provideInsightsRepository method. Both get and the static proxy wrap the module's
 * result in checkNotNull, so a null repository surfaces as a NullPointerException with the fixed
 * message.
 */
package com.gallarex.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.gallarex.data.datasource.InsightDataSource;
import com.gallarex.data.repository.InsightsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_ProvideInsightsRepositoryFactory implements Factory<InsightsRepository> {
  private final ServiceModule module;

  private final Provider<InsightDataSource> insightDataSourceProvider;

  /**
   * Only stores the references and neither checks nor invokes either argument, so a faulty
   * provider shows up only on the first get.
   */
  public ServiceModule_ProvideInsightsRepositoryFactory(
      ServiceModule module, Provider<InsightDataSource> insightDataSourceProvider) {
    this.module = module;
    this.insightDataSourceProvider = insightDataSourceProvider;
  }

  @Override
  public InsightsRepository get() {
    return checkNotNull(
        module.provideInsightsRepository(insightDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideInsightsRepositoryFactory create(
      ServiceModule module, Provider<InsightDataSource> insightDataSourceProvider) {
    return new ServiceModule_ProvideInsightsRepositoryFactory(module, insightDataSourceProvider);
  }

  public static InsightsRepository proxyProvideInsightsRepository(
      ServiceModule instance, InsightDataSource insightDataSource) {
    return checkNotNull(
        instance.provideInsightsRepository(insightDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
