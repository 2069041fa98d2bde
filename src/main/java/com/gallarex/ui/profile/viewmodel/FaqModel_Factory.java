/*
 * Returns a new FaqModel built from the UserRepository provider on each get() call. The model
 * needs nothing beyond its constructor argument.
 */
package com.gallarex.ui.profile.viewmodel;

import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqModel_Factory implements Factory<FaqModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public FaqModel_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * No caching: every call constructs a distinct model and asks the provider for a repository
   * again.
   */
  @Override
  public FaqModel get() {
    return new FaqModel(userRepositoryProvider.get());
  }

  public static FaqModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new FaqModel_Factory(userRepositoryProvider);
  }
}
