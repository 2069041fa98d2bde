/*
 * Supplies a BaseFragment to Dagger from a module method that takes no arguments, so the result
 * depends only on the module instance.
 */
package com.gallarex.di.module;

import com.gallarex.ui.base.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideBaseFragment$app_releaseFactory implements Factory<BaseFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideBaseFragment$app_releaseFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public BaseFragment get() {
    // A null from the module makes checkNotNull throw a NullPointerException here instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideBaseFragment$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideBaseFragment$app_releaseFactory create(
      FragmentModule module) {
    return new FragmentModule_ProvideBaseFragment$app_releaseFactory(module);
  }

  /**
   * Direct call with the same check, for code holding the module.
   */
  public static BaseFragment proxyProvideBaseFragment$app_release(FragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBaseFragment$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
