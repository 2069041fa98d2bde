/*
 * Dagger Factory that constructs a FriendsModel with a FriendRepository, then fills its session
 * field from a separate provider. Every call to get produces a new instance with both dependencies
 * in place.
 */
package com.gallarex.ui.commonpost.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.FriendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsModel_Factory implements Factory<FriendsModel> {
  private final Provider<FriendRepository> friendRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public FriendsModel_Factory(
      Provider<FriendRepository> friendRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.friendRepositoryProvider = friendRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FriendsModel get() {
    FriendsModel instance = newFriendsModel(friendRepositoryProvider.get());
    // session is assigned after the constructor returns, so FriendsModel's construction must not
    // depend on it.
    instance.session = sessionProvider.get();
    return instance;
  }

  public static FriendsModel_Factory create(
      Provider<FriendRepository> friendRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new FriendsModel_Factory(friendRepositoryProvider, sessionProvider);
  }

  /**
   * Runs the constructor only, leaving session unset until the caller assigns it.
   */
  public static FriendsModel newFriendsModel(FriendRepository friendRepository) {
    return new FriendsModel(friendRepository);
  }
}
