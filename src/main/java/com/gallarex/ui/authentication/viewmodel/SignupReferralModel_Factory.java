/*
 * Builds a SignupReferralModel per get call from a UserRepository drawn from its provider; create
 * is a static way to make the factory.
 */
package com.gallarex.ui.authentication.viewmodel;

import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupReferralModel_Factory implements Factory<SignupReferralModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SignupReferralModel_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignupReferralModel get() {
    // A new model each time, while the repository is whatever object the provider returns on this
    // call.
    return new SignupReferralModel(userRepositoryProvider.get());
  }

  public static SignupReferralModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SignupReferralModel_Factory(userRepositoryProvider);
  }
}
