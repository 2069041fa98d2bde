/*
 * Builds AppSession objects for Dagger from three providers: preferences, an Android Context and a
 * String key. Each get() asks every provider once and passes the results to the constructor by
 * position.
 */
package com.gallarex.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSession_Factory implements Factory<AppSession> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> apiKeyProvider;

  public AppSession_Factory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<String> apiKeyProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public AppSession get() {
    // Argument order must match the AppSession constructor; the types guard the first two, but the
    // third is a plain String, so swapping providers would not fail to compile.
    return new AppSession(appPreferencesProvider.get(), contextProvider.get(), apiKeyProvider.get());
  }

  public static AppSession_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<String> apiKeyProvider) {
    return new AppSession_Factory(
        appPreferencesProvider,
        contextProvider,
        apiKeyProvider);
  }
}
