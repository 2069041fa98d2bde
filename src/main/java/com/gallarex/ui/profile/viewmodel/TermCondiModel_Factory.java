/*
 * Returns a new TermCondiModel built from the UserRepository provider on each get() call. No
 * further fields are set.
 */
package com.gallarex.ui.profile.viewmodel;

import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermCondiModel_Factory implements Factory<TermCondiModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public TermCondiModel_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Every call constructs a distinct model and queries the repository provider again; nothing is
   * cached.
   */
  @Override
  public TermCondiModel get() {
    return new TermCondiModel(userRepositoryProvider.get());
  }

  public static TermCondiModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new TermCondiModel_Factory(userRepositoryProvider);
  }
}
