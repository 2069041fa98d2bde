/*
 * Builds an okhttp3 Interceptor from the Session its provider yields, handing that Session to the
 * module and turning a null result into a NullPointerException.
 */
package com.gallarex.di.module;

import com.gallarex.core.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetModule_ProvideHeaderInterceptor$app_releaseFactory implements Factory<Interceptor> {
  private final NetModule module;

  /**
   * Resolved on every get(), so the module is given the Session the provider yields at that call.
   */
  private final Provider<Session> sessionProvider;

  public NetModule_ProvideHeaderInterceptor$app_releaseFactory(
      NetModule module, Provider<Session> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideHeaderInterceptor$app_release(sessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideHeaderInterceptor$app_releaseFactory create(
      NetModule module, Provider<Session> sessionProvider) {
    return new NetModule_ProvideHeaderInterceptor$app_releaseFactory(module, sessionProvider);
  }

  /**
   * Static variant for callers that already hold a Session, with the same null check as get().
   */
  public static Interceptor proxyProvideHeaderInterceptor$app_release(
      NetModule instance, Session session) {
    return Preconditions.checkNotNull(
        instance.provideHeaderInterceptor$app_release(session),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
