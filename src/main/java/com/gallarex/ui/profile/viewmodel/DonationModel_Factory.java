/*
 * Creates a new DonationModel on every get() call from the UserRepository provider. No field is
 * set after construction.
 */
package com.gallarex.ui.profile.viewmodel;

import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DonationModel_Factory implements Factory<DonationModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DonationModel_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Nothing is cached here: two get() calls give two distinct models, each holding whatever
   * repository the provider returned at that moment.
   */
  @Override
  public DonationModel get() {
    return new DonationModel(userRepositoryProvider.get());
  }

  public static DonationModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DonationModel_Factory(userRepositoryProvider);
  }
}
