/*
 * Fills the gson and session fields of an existing UserLocalDataSource. injectMembers pulls one
 * value from each held provider, Gson first, while the static setters let
 * UserLocalDataSource_Factory assign values it has already obtained.
 */
package com.gallarex.data.datasource;

import com.gallarex.core.Session;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLocalDataSource_MembersInjector implements MembersInjector<UserLocalDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Session> sessionProvider;

  public UserLocalDataSource_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Session> sessionProvider) {
    this.gsonProvider = gsonProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<UserLocalDataSource> create(
      Provider<Gson> gsonProvider,
      Provider<Session> sessionProvider) {
    return new UserLocalDataSource_MembersInjector(gsonProvider, sessionProvider);
  }

  @Override
  public void injectMembers(UserLocalDataSource instance) {
    // Each call asks the providers again, so injecting the same instance twice replaces both
    // fields with whatever the providers return then.
    injectGson(instance, gsonProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectGson(UserLocalDataSource instance, Gson gson) {
    // Plain field write that replaces any earlier value; the field must be visible to this
    // package.
    instance.gson = gson;
  }

  public static void injectSession(UserLocalDataSource instance, Session session) {
    instance.session = session;
  }
}
