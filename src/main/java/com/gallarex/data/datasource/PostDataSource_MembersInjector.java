/*
 * Assigns a Session to the session field of an existing PostDataSource, either from the held
 * provider through injectMembers or directly through the static injectSession, which
 * PostDataSource_Factory also calls.
 */
package com.gallarex.data.datasource;

import com.gallarex.core.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDataSource_MembersInjector implements MembersInjector<PostDataSource> {
  private final Provider<Session> sessionProvider;

  public PostDataSource_MembersInjector(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<PostDataSource> create(Provider<Session> sessionProvider) {
    return new PostDataSource_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(PostDataSource instance) {
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(PostDataSource instance, Session session) {
    // Plain field write that replaces any earlier value; the field must be visible to this
    // package.
    instance.session = session;
  }
}
