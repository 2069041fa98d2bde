/*
 * Sets the injected fields of an InviteActivity once the activity object already exists. The three
 * providers are stored at construction and are queried only when injectMembers runs. Each value is
 * passed to BaseActivity_MembersInjector, so every field set here is declared on the activity's
 * base type and none on InviteActivity itself.
 */
package com.gallarex.ui.invite;

import com.gallarex.ui.base.BaseActivity_MembersInjector;
import com.gallarex.ui.manager.ActivityStarter;
import com.gallarex.ui.manager.FragmentNavigationFactory;
import com.gallarex.util.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers is
   * given an instance.
   */
  public InviteActivity_MembersInjector(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.navigationFactoryProvider = navigationFactoryProvider;
    this.activityStarterProvider = activityStarterProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Equivalent to the constructor. Each parameter has a different type argument, so passing two of
   * them in the wrong order fails to compile rather than mis-wiring at runtime.
   */
  public static MembersInjector<InviteActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new InviteActivity_MembersInjector(
        navigationFactoryProvider, activityStarterProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    // Each get() runs at injection time. Injecting two activities therefore queries each provider
    // twice, and whether the activities share an object depends only on what the provider returns.
    BaseActivity_MembersInjector.injectNavigationFactory(instance, navigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
  }
}
