/*
 * Supplies InsightDataSource instances for Dagger, taking an InsightsService from the held
 * provider on each get() and handing it to the constructor.
 */
package com.gallarex.data.datasource;

import com.gallarex.data.service.InsightsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsightDataSource_Factory implements Factory<InsightDataSource> {
  private final Provider<InsightsService> insightsServiceProvider;

  public InsightDataSource_Factory(Provider<InsightsService> insightsServiceProvider) {
    this.insightsServiceProvider = insightsServiceProvider;
  }

  @Override
  public InsightDataSource get() {
    return new InsightDataSource(insightsServiceProvider.get());
  }

  /**
   * Only stores the provider, so no InsightsService is requested until get() runs.
   */
  public static InsightDataSource_Factory create(
      Provider<InsightsService> insightsServiceProvider) {
    return new InsightDataSource_Factory(insightsServiceProvider);
  }
}
