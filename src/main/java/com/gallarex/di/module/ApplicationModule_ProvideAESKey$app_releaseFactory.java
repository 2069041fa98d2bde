/*
 * Supplies a String to Dagger from a module method that takes no inputs, and throws a
 * NullPointerException if the module returns null.
 */
package com.gallarex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAESKey$app_releaseFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAESKey$app_releaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Every get() calls the module again; this factory keeps no copy of the value between calls.
    return Preconditions.checkNotNull(
        module.provideAESKey$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAESKey$app_releaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideAESKey$app_releaseFactory(module);
  }

  /**
   * Direct call for code holding the module instance, with the same null check.
   */
  public static String proxyProvideAESKey$app_release(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAESKey$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
