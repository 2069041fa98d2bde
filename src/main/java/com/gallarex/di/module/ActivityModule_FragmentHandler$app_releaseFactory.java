/*
 * Supplies a FragmentHandler to Dagger by resolving a FragmentManager from its provider and
 * passing it to the module's handler method. A null result makes Preconditions.checkNotNull throw
 * a NullPointerException carrying the message below, so a broken binding fails where it is
 * injected. The static proxy makes the same call when the FragmentManager is already at hand.
 */
package com.gallarex.di.module;

import com.gallarex.ui.manager.FragmentHandler;
import com.gallarex.ui.manager.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_FragmentHandler$app_releaseFactory implements Factory<FragmentHandler> {
  private final ActivityModule module;

  /**
   * This is the application's own FragmentManager type from its ui.manager package, not the
   * androidx one.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  public ActivityModule_FragmentHandler$app_releaseFactory(
      ActivityModule module, Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentHandler get() {
    return Preconditions.checkNotNull(
        module.fragmentHandler$app_release(fragmentManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_FragmentHandler$app_releaseFactory create(
      ActivityModule module, Provider<FragmentManager> fragmentManagerProvider) {
    return new ActivityModule_FragmentHandler$app_releaseFactory(module, fragmentManagerProvider);
  }

  public static FragmentHandler proxyFragmentHandler$app_release(
      ActivityModule instance, FragmentManager fragmentManager) {
    return Preconditions.checkNotNull(
        instance.fragmentHandler$app_release(fragmentManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
