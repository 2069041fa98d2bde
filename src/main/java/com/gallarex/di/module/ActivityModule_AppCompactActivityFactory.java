/*
 * Supplies an AppCompatActivity to Dagger by asking the module to convert a BaseActivity, and
 * fails fast instead of returning null. The instance get() and the static proxy make the same
 * module call. get() first resolves the activity from its provider, while the proxy takes an
 * activity the caller already holds.
 */
package com.gallarex.di.module;

import androidx.appcompat.app.AppCompatActivity;

import com.gallarex.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_AppCompactActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  /**
   * Read again on every get() call, so this factory caches nothing itself.
   */
  private final Provider<BaseActivity> baseActivityProvider;

  public ActivityModule_AppCompactActivityFactory(
      ActivityModule module, Provider<BaseActivity> baseActivityProvider) {
    this.module = module;
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public AppCompatActivity get() {
    // A null from the module makes checkNotNull throw a NullPointerException with the message
    // below, rather than handing null to an injection site.
    return Preconditions.checkNotNull(
        module.appCompactActivity(baseActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_AppCompactActivityFactory create(
      ActivityModule module, Provider<BaseActivity> baseActivityProvider) {
    return new ActivityModule_AppCompactActivityFactory(module, baseActivityProvider);
  }

  public static AppCompatActivity proxyAppCompactActivity(
      ActivityModule instance, BaseActivity baseActivity) {
    return Preconditions.checkNotNull(
        instance.appCompactActivity(baseActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
