/*
 * Fills the injectable fields of an AuthenticationActivity for Dagger. injectMembers first hands
 * the navigation factory, activity starter and location manager to BaseActivity_MembersInjector's
 * helpers for the inherited fields. It then sets the activity's own twitterHelper, googlePlus and
 * fbHelper through the static inject methods of this class. Each provider is read once per
 * injectMembers call, and the static helpers can also be called directly to set a single field.
 */
package com.gallarex.ui.authentication;

import com.gallarex.facebookhalper.FbHelper;
import com.gallarex.googleplus.GooglePlus;
import com.gallarex.twitter.TwitterHelper;
import com.gallarex.ui.base.BaseActivity_MembersInjector;
import com.gallarex.ui.manager.ActivityStarter;
import com.gallarex.ui.manager.FragmentNavigationFactory;
import com.gallarex.util.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<TwitterHelper> twitterHelperProvider;

  private final Provider<GooglePlus> googlePlusProvider;

  private final Provider<FbHelper> fbHelperProvider;

  public AuthenticationActivity_MembersInjector(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<TwitterHelper> twitterHelperProvider,
      Provider<GooglePlus> googlePlusProvider, Provider<FbHelper> fbHelperProvider) {
    this.navigationFactoryProvider = navigationFactoryProvider;
    this.activityStarterProvider = activityStarterProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.twitterHelperProvider = twitterHelperProvider;
    this.googlePlusProvider = googlePlusProvider;
    this.fbHelperProvider = fbHelperProvider;
  }

  /**
   * Static factory returning the injector typed as MembersInjector<AuthenticationActivity>; it
   * just calls the constructor with the same six providers in the same order.
   */
  public static MembersInjector<AuthenticationActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<TwitterHelper> twitterHelperProvider,
      Provider<GooglePlus> googlePlusProvider, Provider<FbHelper> fbHelperProvider) {
    return new AuthenticationActivity_MembersInjector(navigationFactoryProvider, activityStarterProvider, locationManagerProvider, twitterHelperProvider, googlePlusProvider, fbHelperProvider);
  }

  @Override
  public void injectMembers(AuthenticationActivity instance) {
    // Base-class fields are set before the subclass fields, and all six are assigned before
    // injectMembers returns, so code in the activity that reads them must run after injection.
    BaseActivity_MembersInjector.injectNavigationFactory(instance, navigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    injectTwitterHelper(instance, twitterHelperProvider.get());
    injectGooglePlus(instance, googlePlusProvider.get());
    injectFbHelper(instance, fbHelperProvider.get());
  }

  /**
   * Writes straight to the twitterHelper field, which therefore must be visible from this package;
   * no null check is made, so a null argument leaves the field null.
   */
  public static void injectTwitterHelper(AuthenticationActivity instance,
      TwitterHelper twitterHelper) {
    instance.twitterHelper = twitterHelper;
  }

  public static void injectGooglePlus(AuthenticationActivity instance, GooglePlus googlePlus) {
    instance.googlePlus = googlePlus;
  }

  public static void injectFbHelper(AuthenticationActivity instance, FbHelper fbHelper) {
    instance.fbHelper = fbHelper;
  }
}
