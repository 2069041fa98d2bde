/*
 * Builds a new EditProfileModel on each get() call. It constructs the model with a UserRepository
 * and then fills its session field from a second provider.
 */
package com.gallarex.ui.profile.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileModel_Factory implements Factory<EditProfileModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public EditProfileModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Session is assigned after construction, so nothing run by the EditProfileModel constructor can
   * rely on it yet.
   */
  @Override
  public EditProfileModel get() {
    EditProfileModel instance = newEditProfileModel(userRepositoryProvider.get());
    instance.session = sessionProvider.get();
    return instance;
  }

  public static EditProfileModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new EditProfileModel_Factory(userRepositoryProvider, sessionProvider);
  }

  /**
   * Builds the model from the repository alone. Anyone calling this outside get() must set session
   * before the model uses it.
   */
  public static EditProfileModel newEditProfileModel(UserRepository userRepository) {
    return new EditProfileModel(userRepository);
  }
}
