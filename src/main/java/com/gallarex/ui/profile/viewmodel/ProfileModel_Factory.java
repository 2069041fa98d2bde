/*
 * Produces a new ProfileModel on each get() call. It is constructed with a UserRepository, then
 * its session field is filled from the Session provider.
 */
package com.gallarex.ui.profile.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileModel_Factory implements Factory<ProfileModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public ProfileModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Construction happens before the session assignment, so the ProfileModel constructor runs with
   * session still unassigned.
   */
  @Override
  public ProfileModel get() {
    ProfileModel instance = newProfileModel(userRepositoryProvider.get());
    instance.session = sessionProvider.get();
    return instance;
  }

  public static ProfileModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new ProfileModel_Factory(userRepositoryProvider, sessionProvider);
  }

  /**
   * Creates the model from the repository alone. A direct caller must assign session before it is
   * used.
   */
  public static ProfileModel newProfileModel(UserRepository userRepository) {
    return new ProfileModel(userRepository);
  }
}
