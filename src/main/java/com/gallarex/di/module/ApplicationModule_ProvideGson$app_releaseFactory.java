/*
 * Supplies a Gson instance to Dagger from a module method with no inputs, and throws a
 * NullPointerException if the module returns null.
 */
package com.gallarex.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGson$app_releaseFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGson$app_releaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Every get() invokes the module again, so this factory shares no Gson between calls.
    return Preconditions.checkNotNull(
        module.provideGson$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideGson$app_releaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGson$app_releaseFactory(module);
  }

  /**
   * Direct call with the same null check, for code that holds the module.
   */
  public static Gson proxyProvideGson$app_release(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
