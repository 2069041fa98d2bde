/*
 * Supplies a boxed Integer from the module for a BaseActivity, resolving the activity through its
 * provider on every get().
 */
package com.gallarex.di.module;

import com.gallarex.ui.base.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_PlaceHolder$app_releaseFactory implements Factory<Integer> {
  private final ActivityModule module;

  private final Provider<BaseActivity> baseActivityProvider;

  public ActivityModule_PlaceHolder$app_releaseFactory(
      ActivityModule module, Provider<BaseActivity> baseActivityProvider) {
    this.module = module;
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public Integer get() {
    // Unlike the other module factories here, this return has no checkNotNull, so whatever the
    // module returns, null included, passes straight to the caller.
    return module.placeHolder$app_release(baseActivityProvider.get());
  }

  public static ActivityModule_PlaceHolder$app_releaseFactory create(
      ActivityModule module, Provider<BaseActivity> baseActivityProvider) {
    return new ActivityModule_PlaceHolder$app_releaseFactory(module, baseActivityProvider);
  }
}
