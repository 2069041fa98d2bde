/*
 * Creates a fresh OtherProfileModel on every get() call by passing the UserRepository provider's
 * current value to the constructor. No other field is set.
 */
package com.gallarex.ui.profile.viewmodel;

import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherProfileModel_Factory implements Factory<OtherProfileModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public OtherProfileModel_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call constructs anew; any sharing between callers comes only from the repository
   * provider.
   */
  @Override
  public OtherProfileModel get() {
    return new OtherProfileModel(userRepositoryProvider.get());
  }

  public static OtherProfileModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new OtherProfileModel_Factory(userRepositoryProvider);
  }
}
