/*
 * Supplies SignupTermsAndConditionsModel instances: each is built with a UserRepository, then its
 * session field is filled from a separate Session provider. get does both, whereas
 * newSignupTermsAndConditionsModel stops after the constructor, so a direct caller has to supply
 * session afterwards.
 */
package com.gallarex.ui.authentication.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupTermsAndConditionsModel_Factory implements Factory<SignupTermsAndConditionsModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public SignupTermsAndConditionsModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SignupTermsAndConditionsModel get() {
    SignupTermsAndConditionsModel instance = newSignupTermsAndConditionsModel(userRepositoryProvider.get());
    // Assigned only after the constructor returns, so the constructor body must not depend on
    // session; leaving out this line would hand back a model with no session.
    instance.session = sessionProvider.get();
    return instance;
  }

  public static SignupTermsAndConditionsModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new SignupTermsAndConditionsModel_Factory(userRepositoryProvider, sessionProvider);
  }

  public static SignupTermsAndConditionsModel newSignupTermsAndConditionsModel(UserRepository userRepository) {
    return new SignupTermsAndConditionsModel(userRepository);
  }
}
