/*
 * Supplies a File for Dagger by passing the Application from its provider to the module and
 * rejecting a null result.
 */
package com.gallarex.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCacheDir$app_releaseFactory implements Factory<File> {
  private final ApplicationModule module;

  /**
   * Resolved again on every get(), so the module method runs once for each request to this
   * factory.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideCacheDir$app_releaseFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // checkNotNull throws a NullPointerException with the message below if the module yields no
    // File, so a missing directory object shows up at injection rather than at first use.
    return Preconditions.checkNotNull(
        module.provideCacheDir$app_release(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideCacheDir$app_releaseFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideCacheDir$app_releaseFactory(module, applicationProvider);
  }

  public static File proxyProvideCacheDir$app_release(
      ApplicationModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideCacheDir$app_release(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
