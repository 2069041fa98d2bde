/*
 * Supplies a Context for Dagger by handing the Application from its provider to the module. A null
 * answer is refused with a NullPointerException carrying the message below. Both get() and the
 * static proxy run the same module method, but only get() resolves the Application itself.
 */
package com.gallarex.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationContext$app_releaseFactory implements Factory<Context> {
  private final ApplicationModule module;

  /**
   * Asked on every get(); the factory keeps no Context between calls, so it caches nothing.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideApplicationContext$app_releaseFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideApplicationContext$app_release(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideApplicationContext$app_releaseFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideApplicationContext$app_releaseFactory(
        module, applicationProvider);
  }

  public static Context proxyProvideApplicationContext$app_release(
      ApplicationModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideApplicationContext$app_release(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
