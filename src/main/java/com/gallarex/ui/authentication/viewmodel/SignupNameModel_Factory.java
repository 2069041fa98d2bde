/*
 * Builds a SignupNameModel on each get call by taking a UserRepository from its provider and
 * passing it to the constructor; create wraps a provider in a new factory.
 */
package com.gallarex.ui.authentication.viewmodel;

import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupNameModel_Factory implements Factory<SignupNameModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SignupNameModel_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignupNameModel get() {
    // Each call asks the provider again and returns a fresh model, so the same repository is
    // shared only if that provider returns one instance.
    return new SignupNameModel(userRepositoryProvider.get());
  }

  public static SignupNameModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SignupNameModel_Factory(userRepositoryProvider);
  }
}
