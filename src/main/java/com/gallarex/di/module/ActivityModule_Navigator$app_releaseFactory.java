/*
 * Builds a Navigator for Dagger from a BaseActivity resolved through a provider, and rejects a
 * null module result with a NullPointerException. The factory stores only the module and the
 * provider, so every get() repeats both the provider lookup and the module call.
 */
package com.gallarex.di.module;

import com.gallarex.ui.base.BaseActivity;
import com.gallarex.ui.manager.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_Navigator$app_releaseFactory implements Factory<Navigator> {
  private final ActivityModule module;

  private final Provider<BaseActivity> activityProvider;

  public ActivityModule_Navigator$app_releaseFactory(
      ActivityModule module, Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Navigator get() {
    return Preconditions.checkNotNull(
        module.navigator$app_release(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_Navigator$app_releaseFactory create(
      ActivityModule module, Provider<BaseActivity> activityProvider) {
    return new ActivityModule_Navigator$app_releaseFactory(module, activityProvider);
  }

  /**
   * Applies the same null check as get(), but the caller supplies the activity directly instead of
   * going through the provider.
   */
  public static Navigator proxyNavigator$app_release(
      ActivityModule instance, BaseActivity activity) {
    return Preconditions.checkNotNull(
        instance.navigator$app_release(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
