/*
 * Supplies the androidx FragmentManager for a BaseActivity by handing the activity to the module
 * and rejecting a null result. Because get() asks the activity provider every time, each request
 * uses whatever activity that provider yields at that moment.
 */
package com.gallarex.di.module;

import androidx.fragment.app.FragmentManager;

import com.gallarex.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_FragmentManager$app_releaseFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  private final Provider<BaseActivity> baseActivityProvider;

  public ActivityModule_FragmentManager$app_releaseFactory(
      ActivityModule module, Provider<BaseActivity> baseActivityProvider) {
    this.module = module;
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public FragmentManager get() {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below rather than letting null reach an injection site.
    return Preconditions.checkNotNull(
        module.fragmentManager$app_release(baseActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_FragmentManager$app_releaseFactory create(
      ActivityModule module, Provider<BaseActivity> baseActivityProvider) {
    return new ActivityModule_FragmentManager$app_releaseFactory(module, baseActivityProvider);
  }

  /**
   * Lets callers that already hold a BaseActivity skip the provider.
   */
  public static FragmentManager proxyFragmentManager$app_release(
      ActivityModule instance, BaseActivity baseActivity) {
    return Preconditions.checkNotNull(
        instance.fragmentManager$app_release(baseActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
