/*
 * Fills three fields of an already built BaseActivity: its navigation factory, activity starter
 * and location manager. injectMembers pulls one value from each provider in a fixed order and
 * passes it to a public static setter, so other code can set a single field the same way without
 * holding this injector.
 */
package com.gallarex.ui.base;

import com.gallarex.ui.manager.ActivityStarter;
import com.gallarex.ui.manager.FragmentNavigationFactory;
import com.gallarex.util.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.navigationFactoryProvider = navigationFactoryProvider;
    this.activityStarterProvider = activityStarterProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Same result as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new BaseActivity_MembersInjector(navigationFactoryProvider, activityStarterProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The activity must already exist; this writes its fields in place rather than creating
    // anything, and each provider is asked once per call.
    injectNavigationFactory(instance, navigationFactoryProvider.get());
    injectActivityStarter(instance, activityStarterProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Each setter writes its field directly with no checks, so a null argument is stored as null.
   */
  public static void injectNavigationFactory(BaseActivity instance, FragmentNavigationFactory navigationFactory) {
    instance.navigationFactory = navigationFactory;
  }

  public static void injectActivityStarter(BaseActivity instance, ActivityStarter activityStarter) {
    instance.activityStarter = activityStarter;
  }

  public static void injectLocationManager(BaseActivity instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
