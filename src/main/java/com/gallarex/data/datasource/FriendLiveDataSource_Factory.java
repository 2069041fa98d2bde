/*
 * Supplies FriendLiveDataSource instances for Dagger, taking a FriendService from the held
 * provider on each get() and handing it to the constructor.
 */
package com.gallarex.data.datasource;

import com.gallarex.data.service.FriendService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendLiveDataSource_Factory implements Factory<FriendLiveDataSource> {
  private final Provider<FriendService> friendServiceProvider;

  public FriendLiveDataSource_Factory(Provider<FriendService> friendServiceProvider) {
    this.friendServiceProvider = friendServiceProvider;
  }

  @Override
  public FriendLiveDataSource get() {
    return new FriendLiveDataSource(friendServiceProvider.get());
  }

  /**
   * Only stores the provider, so no FriendService is requested until get() runs.
   */
  public static FriendLiveDataSource_Factory create(
      Provider<FriendService> friendServiceProvider) {
    return new FriendLiveDataSource_Factory(friendServiceProvider);
  }
}
