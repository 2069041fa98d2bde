/*
 * Supplies a Locale for Dagger by passing the Resources its provider yields to the module, and
 * turns a null result into a NullPointerException.
 */
package com.gallarex.di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCurrentLocale$app_releaseFactory implements Factory<Locale> {
  private final ApplicationModule module;

  /**
   * Resources come through a provider, so each get() sees whatever Resources object the provider
   * returns at that call.
   */
  private final Provider<Resources> resourcesProvider;

  public ApplicationModule_ProvideCurrentLocale$app_releaseFactory(
      ApplicationModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Locale get() {
    return Preconditions.checkNotNull(
        module.provideCurrentLocale$app_release(resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideCurrentLocale$app_releaseFactory create(
      ApplicationModule module, Provider<Resources> resourcesProvider) {
    return new ApplicationModule_ProvideCurrentLocale$app_releaseFactory(
        module, resourcesProvider);
  }

  /**
   * Static path for callers already holding Resources; it applies the same null check as get().
   */
  public static Locale proxyProvideCurrentLocale$app_release(
      ApplicationModule instance, Resources resources) {
    return Preconditions.checkNotNull(
        instance.provideCurrentLocale$app_release(resources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
