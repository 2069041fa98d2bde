/*
 * Returns a new MyPostModel for every get() call, built from whatever UserRepository the provider
 * gives at that moment.
 */
package com.gallarex.ui.profile.viewmodel;

import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPostModel_Factory implements Factory<MyPostModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public MyPostModel_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Nothing is stored between calls, so two requests yield two separate models.
   */
  @Override
  public MyPostModel get() {
    return new MyPostModel(userRepositoryProvider.get());
  }

  public static MyPostModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new MyPostModel_Factory(userRepositoryProvider);
  }
}
