/*
 * Creates UserLocalDataSource objects for Dagger: the constructor receives an
 * AuthenticationService, then a Gson and a Session are written into its fields through
 * UserLocalDataSource_MembersInjector. Each get() queries all three providers once, in that order.
 */
package com.gallarex.data.datasource;

import com.gallarex.core.Session;
import com.gallarex.data.service.AuthenticationService;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocalDataSource_Factory implements Factory<UserLocalDataSource> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Session> sessionProvider;

  public UserLocalDataSource_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<Session> sessionProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.gsonProvider = gsonProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserLocalDataSource get() {
    // The constructor runs before either field is assigned, so it cannot use gson or session.
    UserLocalDataSource instance =
        newUserLocalDataSource(authenticationServiceProvider.get());
    // Gson is injected before Session; neither setter reads the other field, so the order only
    // decides which provider is queried first.
    UserLocalDataSource_MembersInjector.injectGson(instance, gsonProvider.get());
    UserLocalDataSource_MembersInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers, so nothing is requested from them until get() runs.
   */
  public static UserLocalDataSource_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<Session> sessionProvider) {
    return new UserLocalDataSource_Factory(
        authenticationServiceProvider,
        gsonProvider,
        sessionProvider);
  }

  /**
   * Returns an instance with neither gson nor session set by this method; callers other than get()
   * must inject both afterwards.
   */
  public static UserLocalDataSource newUserLocalDataSource(
      AuthenticationService authenticationService) {
    return new UserLocalDataSource(authenticationService);
  }
}
