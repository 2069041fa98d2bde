/*
 * Builds a MyFriendsSubModel on every get() call. The FriendRepository goes through the
 * constructor, while the Session is written into the model's session field afterwards.
 */
package com.gallarex.ui.profile.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.FriendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFriendsSubModel_Factory implements Factory<MyFriendsSubModel> {
  private final Provider<FriendRepository> friendRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public MyFriendsSubModel_Factory(
      Provider<FriendRepository> friendRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.friendRepositoryProvider = friendRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Because session is set after construction, the model's constructor and property initializers
   * run before it is assigned. Each call yields a new model.
   */
  @Override
  public MyFriendsSubModel get() {
    MyFriendsSubModel instance = newMyFriendsSubModel(friendRepositoryProvider.get());
    instance.session = sessionProvider.get();
    return instance;
  }

  public static MyFriendsSubModel_Factory create(
      Provider<FriendRepository> friendRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new MyFriendsSubModel_Factory(friendRepositoryProvider, sessionProvider);
  }

  /**
   * Constructs the model from the repository only, leaving session for the caller to fill in.
   */
  public static MyFriendsSubModel newMyFriendsSubModel(FriendRepository friendRepository) {
    return new MyFriendsSubModel(friendRepository);
  }
}
