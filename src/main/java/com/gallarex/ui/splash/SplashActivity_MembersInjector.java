/*
 * Dagger MembersInjector for SplashActivity that holds one Provider per injectable field and, in
 * injectMembers, takes a value from each and writes it into the activity. The three fields
 * declared on BaseActivity are set through BaseActivity_MembersInjector's static helpers. The two
 * fields SplashActivity declares itself, appPreferences and session, go through the static helpers
 * at the bottom. Nothing is cached between calls, so each injection gets whatever the providers
 * return at that moment.
 */
package com.gallarex.ui.splash;

import com.gallarex.core.AppPreferences;
import com.gallarex.core.Session;
import com.gallarex.ui.base.BaseActivity_MembersInjector;
import com.gallarex.ui.manager.ActivityStarter;
import com.gallarex.ui.manager.FragmentNavigationFactory;
import com.gallarex.util.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public SplashActivity_MembersInjector(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    this.navigationFactoryProvider = navigationFactoryProvider;
    this.activityStarterProvider = activityStarterProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Same as calling the constructor with the five providers in the same order.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    return new SplashActivity_MembersInjector(navigationFactoryProvider, activityStarterProvider, locationManagerProvider, appPreferencesProvider, sessionProvider);
  }

  /**
   * BaseActivity's fields are filled first and SplashActivity's own fields last, each with its own
   * provider get() call.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, navigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Writes the field directly, so appPreferences must not be private in SplashActivity.
   */
  public static void injectAppPreferences(SplashActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectSession(SplashActivity instance, Session session) {
    instance.session = session;
  }
}
