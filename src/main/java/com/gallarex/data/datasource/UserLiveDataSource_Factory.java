/*
 * Creates UserLiveDataSource objects for Dagger in two steps: the constructor receives an
 * AuthenticationService, then a Session is written into the instance through
 * UserLiveDataSource_MembersInjector. Each get() queries both providers once.
 */
package com.gallarex.data.datasource;

import com.gallarex.core.Session;
import com.gallarex.data.service.AuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLiveDataSource_Factory implements Factory<UserLiveDataSource> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<Session> sessionProvider;

  public UserLiveDataSource_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<Session> sessionProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserLiveDataSource get() {
    // Construction comes first because field injection needs an existing object; the constructor
    // therefore runs before the session field is assigned here.
    UserLiveDataSource instance =
        newUserLiveDataSource(authenticationServiceProvider.get());
    UserLiveDataSource_MembersInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, so neither dependency is requested until get() runs.
   */
  public static UserLiveDataSource_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<Session> sessionProvider) {
    return new UserLiveDataSource_Factory(authenticationServiceProvider, sessionProvider);
  }

  /**
   * Returns an instance without its Session; callers other than get() must inject it afterwards.
   */
  public static UserLiveDataSource newUserLiveDataSource(
      AuthenticationService authenticationService) {
    return new UserLiveDataSource(authenticationService);
  }
}
