/*
 * Creates a SignupEmailModel on every get() by passing the repository to the constructor and then
 * assigning session to a field. Because of that order, session is still unset while the
 * constructor and init code run.
 */
package com.gallarex.ui.authentication.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupEmailModel_Factory implements Factory<SignupEmailModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public SignupEmailModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SignupEmailModel get() {
    // Every call queries both providers and yields a fresh instance, so callers wanting one shared
    // model must cache it themselves.
    SignupEmailModel instance = newSignupEmailModel(userRepositoryProvider.get());
    instance.session = sessionProvider.get();
    return instance;
  }

  public static SignupEmailModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new SignupEmailModel_Factory(userRepositoryProvider, sessionProvider);
  }

  /**
   * Static constructor wrapper; it does not set session.
   */
  public static SignupEmailModel newSignupEmailModel(UserRepository userRepository) {
    return new SignupEmailModel(userRepository);
  }
}
