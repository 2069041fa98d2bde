/*
 * Produces a new GetHelpModel per get() call. It is constructed with a UserRepository, and its
 * session field is assigned from a separate provider once the constructor has returned.
 */
package com.gallarex.ui.profile.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHelpModel_Factory implements Factory<GetHelpModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public GetHelpModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * The session assignment follows construction, so code in the model's constructor sees session
   * unassigned.
   */
  @Override
  public GetHelpModel get() {
    GetHelpModel instance = newGetHelpModel(userRepositoryProvider.get());
    instance.session = sessionProvider.get();
    return instance;
  }

  public static GetHelpModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new GetHelpModel_Factory(userRepositoryProvider, sessionProvider);
  }

  /**
   * Creates the model without session; a direct caller has to set that field afterwards.
   */
  public static GetHelpModel newGetHelpModel(UserRepository userRepository) {
    return new GetHelpModel(userRepository);
  }
}
