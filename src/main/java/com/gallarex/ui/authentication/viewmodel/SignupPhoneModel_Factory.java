/*
 * Creates SignupPhoneModel instances in two steps: the constructor receives the UserRepository,
 * then the session field is assigned from a separate provider. get runs both steps, while
 * newSignupPhoneModel runs only the first, so any caller using it directly must set session
 * itself.
 */
package com.gallarex.ui.authentication.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupPhoneModel_Factory implements Factory<SignupPhoneModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public SignupPhoneModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SignupPhoneModel get() {
    SignupPhoneModel instance = newSignupPhoneModel(userRepositoryProvider.get());
    // Session arrives after construction, so code running inside the model's constructor cannot
    // rely on session being set yet.
    instance.session = sessionProvider.get();
    return instance;
  }

  public static SignupPhoneModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new SignupPhoneModel_Factory(userRepositoryProvider, sessionProvider);
  }

  public static SignupPhoneModel newSignupPhoneModel(UserRepository userRepository) {
    return new SignupPhoneModel(userRepository);
  }
}
