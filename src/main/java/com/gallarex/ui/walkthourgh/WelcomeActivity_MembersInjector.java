/*
 * Dagger MembersInjector for WelcomeActivity that holds four providers and, in injectMembers,
 * writes one value from each into the activity. The three fields declared on BaseActivity are set
 * through BaseActivity_MembersInjector's static helpers. WelcomeActivity's own appPreferences is
 * set through the helper below. Each injection calls every provider once, and nothing is kept
 * between calls.
 */
package com.gallarex.ui.walkthourgh;

import com.gallarex.core.AppPreferences;
import com.gallarex.ui.base.BaseActivity_MembersInjector;
import com.gallarex.ui.manager.ActivityStarter;
import com.gallarex.ui.manager.FragmentNavigationFactory;
import com.gallarex.util.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public WelcomeActivity_MembersInjector(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.navigationFactoryProvider = navigationFactoryProvider;
    this.activityStarterProvider = activityStarterProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Same as the constructor, with the four providers in the same order.
   */
  public static MembersInjector<WelcomeActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new WelcomeActivity_MembersInjector(navigationFactoryProvider, activityStarterProvider, locationManagerProvider, appPreferencesProvider);
  }

  /**
   * BaseActivity's three fields are filled first, then appPreferences, which onCreate reads to
   * filter pages and choose the next screen.
   */
  @Override
  public void injectMembers(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, navigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(WelcomeActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
