/*
 * Sets the fields an AuthenticationSignupActivity inherits from its base activity. injectMembers
 * pulls a navigation factory, activity starter and location manager from its three providers and
 * hands each to the matching BaseActivity_MembersInjector helper. No field specific to the
 * subclass is set by this injector, so it has no static inject methods of its own.
 */
package com.gallarex.ui.authentication;

import com.gallarex.ui.base.BaseActivity_MembersInjector;
import com.gallarex.ui.manager.ActivityStarter;
import com.gallarex.ui.manager.FragmentNavigationFactory;
import com.gallarex.util.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationSignupActivity_MembersInjector implements MembersInjector<AuthenticationSignupActivity> {
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public AuthenticationSignupActivity_MembersInjector(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.navigationFactoryProvider = navigationFactoryProvider;
    this.activityStarterProvider = activityStarterProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Returns the constructor's result typed as MembersInjector<AuthenticationSignupActivity>,
   * taking the three providers in the same order.
   */
  public static MembersInjector<AuthenticationSignupActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new AuthenticationSignupActivity_MembersInjector(navigationFactoryProvider, activityStarterProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(AuthenticationSignupActivity instance) {
    // Each provider's get() runs once per call, so a provider that creates new objects gives every
    // injected activity its own instance.
    BaseActivity_MembersInjector.injectNavigationFactory(instance, navigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
  }
}
