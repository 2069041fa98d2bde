/*
 * Builds a LoginViewModel on every get(). The repository goes through the constructor, and session
 * is assigned to a field only afterwards. As a result, session is not yet set while the
 * constructor or any init block runs.
 */
package com.gallarex.ui.authentication.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public LoginViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LoginViewModel get() {
    // No caching: each get() queries both providers and returns a new view model.
    LoginViewModel instance = newLoginViewModel(userRepositoryProvider.get());
    instance.session = sessionProvider.get();
    return instance;
  }

  public static LoginViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new LoginViewModel_Factory(userRepositoryProvider, sessionProvider);
  }

  /**
   * Static helper taking only the constructor-injected dependency; session is left unset.
   */
  public static LoginViewModel newLoginViewModel(UserRepository userRepository) {
    return new LoginViewModel(userRepository);
  }
}
