/*
 * Produces a SignupFinguareAuthanticationModel on every get(). The repository is passed to the
 * constructor and session is written to a field afterwards, so session cannot be read during
 * construction. create only stores the two providers, and nothing is cached between calls.
 */
package com.gallarex.ui.authentication.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupFinguareAuthanticationModel_Factory implements Factory<SignupFinguareAuthanticationModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public SignupFinguareAuthanticationModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SignupFinguareAuthanticationModel get() {
    // A new instance per call; both providers are queried each time.
    SignupFinguareAuthanticationModel instance = newSignupFinguareAuthanticationModel(userRepositoryProvider.get());
    instance.session = sessionProvider.get();
    return instance;
  }

  public static SignupFinguareAuthanticationModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new SignupFinguareAuthanticationModel_Factory(userRepositoryProvider, sessionProvider);
  }

  /**
   * Builds the model from the repository alone, leaving session for get() to fill in.
   */
  public static SignupFinguareAuthanticationModel newSignupFinguareAuthanticationModel(UserRepository userRepository) {
    return new SignupFinguareAuthanticationModel(userRepository);
  }
}
