/*
 * Supplies Resources for Dagger by handing the Application from its provider to the module, and
 * refuses a null result with a NullPointerException carrying the message below.
 */
package com.gallarex.di.module;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResources$app_releaseFactory implements Factory<Resources> {
  private final ApplicationModule module;

  /**
   * Looked up on every get(); the factory stores only this provider and the module, never a
   * Resources value.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideResources$app_releaseFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return Preconditions.checkNotNull(
        module.provideResources$app_release(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideResources$app_releaseFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideResources$app_releaseFactory(module, applicationProvider);
  }

  /**
   * Makes the same module call and null check as get(), for callers that already have the
   * Application.
   */
  public static Resources proxyProvideResources$app_release(
      ApplicationModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideResources$app_release(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
