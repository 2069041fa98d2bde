/*
 * Sets the session field of an existing UserLiveDataSource, either from the held provider through
 * injectMembers or directly through the static injectSession, which UserLiveDataSource_Factory
 * also calls after construction.
 */
package com.gallarex.data.datasource;

import com.gallarex.core.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLiveDataSource_MembersInjector implements MembersInjector<UserLiveDataSource> {
  private final Provider<Session> sessionProvider;

  public UserLiveDataSource_MembersInjector(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<UserLiveDataSource> create(Provider<Session> sessionProvider) {
    return new UserLiveDataSource_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(UserLiveDataSource instance) {
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(UserLiveDataSource instance, Session session) {
    // Plain field write that replaces any earlier value; the field must be visible to this
    // package.
    instance.session = session;
  }
}
