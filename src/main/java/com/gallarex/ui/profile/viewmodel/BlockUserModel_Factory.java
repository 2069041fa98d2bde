/*
 * Builds a new BlockUserModel on each get() call. It passes a FriendRepository to the constructor
 * and then assigns the session field.
 */
package com.gallarex.ui.profile.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.FriendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockUserModel_Factory implements Factory<BlockUserModel> {
  private final Provider<FriendRepository> friendRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public BlockUserModel_Factory(
      Provider<FriendRepository> friendRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.friendRepositoryProvider = friendRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * The session is set only after the constructor returns, so the model's constructor and
   * initializers run before session is assigned.
   */
  @Override
  public BlockUserModel get() {
    BlockUserModel instance = newBlockUserModel(friendRepositoryProvider.get());
    instance.session = sessionProvider.get();
    return instance;
  }

  public static BlockUserModel_Factory create(
      Provider<FriendRepository> friendRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new BlockUserModel_Factory(friendRepositoryProvider, sessionProvider);
  }

  /**
   * Returns a model without a session. A caller using this directly must assign session itself.
   */
  public static BlockUserModel newBlockUserModel(FriendRepository friendRepository) {
    return new BlockUserModel(friendRepository);
  }
}
