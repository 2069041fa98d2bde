/*
 * Builds an InviteFriendsModel from a UserRepository. The repository is read from the provider on
 * every get(), and each call constructs a new model, so callers holding this factory never share a
 * model through it.
 */
package com.gallarex.ui.invite.viewmodel;

import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendsModel_Factory implements Factory<InviteFriendsModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public InviteFriendsModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public InviteFriendsModel get() {
    return new InviteFriendsModel(userRepositoryProvider.get());
  }

  public static InviteFriendsModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new InviteFriendsModel_Factory(userRepositoryProvider);
  }
}
