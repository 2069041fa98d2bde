/*
 * Exposes a Session binding by passing an AppSession from its provider to the module and returning
 * the module's answer as a Session. A null result throws a NullPointerException when the binding
 * is injected.
 */
package com.gallarex.di.module;

import com.gallarex.core.AppSession;
import com.gallarex.core.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_GetSession$app_releaseFactory implements Factory<Session> {
  private final ApplicationModule module;

  /**
   * Holds the concrete AppSession source; get() asks it for an instance before every module call.
   */
  private final Provider<AppSession> sessionProvider;

  public ApplicationModule_GetSession$app_releaseFactory(
      ApplicationModule module, Provider<AppSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Session get() {
    return Preconditions.checkNotNull(
        module.getSession$app_release(sessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_GetSession$app_releaseFactory create(
      ApplicationModule module, Provider<AppSession> sessionProvider) {
    return new ApplicationModule_GetSession$app_releaseFactory(module, sessionProvider);
  }

  /**
   * Static route for code that already has an AppSession; it applies the same null check as get().
   */
  public static Session proxyGetSession$app_release(
      ApplicationModule instance, AppSession session) {
    return Preconditions.checkNotNull(
        instance.getSession$app_release(session),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
