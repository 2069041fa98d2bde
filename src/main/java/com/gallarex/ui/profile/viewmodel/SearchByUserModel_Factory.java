/*
 * Builds a SearchByUserModel on each get() call. The FriendRepository goes through the
 * constructor, and the Session is then assigned to the model's session field.
 */
package com.gallarex.ui.profile.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.FriendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchByUserModel_Factory implements Factory<SearchByUserModel> {
  private final Provider<FriendRepository> friendRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public SearchByUserModel_Factory(
      Provider<FriendRepository> friendRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.friendRepositoryProvider = friendRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Each call makes a new model. Since session is set after construction, the model's constructor
   * and initializers see it unassigned.
   */
  @Override
  public SearchByUserModel get() {
    SearchByUserModel instance = newSearchByUserModel(friendRepositoryProvider.get());
    instance.session = sessionProvider.get();
    return instance;
  }

  public static SearchByUserModel_Factory create(
      Provider<FriendRepository> friendRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new SearchByUserModel_Factory(friendRepositoryProvider, sessionProvider);
  }

  /**
   * Constructs the model from the repository only, so session is left for the caller to assign.
   */
  public static SearchByUserModel newSearchByUserModel(FriendRepository friendRepository) {
    return new SearchByUserModel(friendRepository);
  }
}
