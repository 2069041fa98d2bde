/*
 * Creates a new SearchByPostModel on every get() call, passing the UserRepository provider's
 * current value to the constructor and setting nothing else.
 */
package com.gallarex.ui.profile.viewmodel;

import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchByPostModel_Factory implements Factory<SearchByPostModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SearchByPostModel_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * No instance is kept, so repeated calls never share a model unless the caller keeps one.
   */
  @Override
  public SearchByPostModel get() {
    return new SearchByPostModel(userRepositoryProvider.get());
  }

  public static SearchByPostModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SearchByPostModel_Factory(userRepositoryProvider);
  }
}
