/*
 * Fills the six shared fields that every BaseFragment holds, taking one value from each provider.
 * injectMembers calls a static setter per field; the injectors for ChatFragment,
 * RecentChatFragment and CheckRealityFragment call these same setters directly before filling
 * their own fields. A field added to BaseFragment therefore needs a setter here and a matching
 * call in each of those injectors.
 */
package com.gallarex.ui.base;

import com.gallarex.core.AppPreferences;
import com.gallarex.core.Session;
import com.gallarex.data.repository.UserRepository;
import com.gallarex.ui.manager.Navigator;
import com.gallarex.util.LocationManager;
import com.gallarex.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Validator> validatorBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Feeds the base class's sessionBase field; subclass injectors may feed a second Session field
   * from one shared provider.
   */
  private final Provider<Session> sessionBaseProvider;

  /**
   * Supplies the UserRepository stored in the fragment's userRepositoryOfflineOnline field.
   */
  private final Provider<UserRepository> userRepositoryOfflineOnlineProvider;

  public BaseFragment_MembersInjector(
      Provider<Validator> validatorBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Session> sessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider) {
    this.validatorBaseProvider = validatorBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.sessionBaseProvider = sessionBaseProvider;
    this.userRepositoryOfflineOnlineProvider = userRepositoryOfflineOnlineProvider;
  }

  /**
   * Equivalent to the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<Validator> validatorBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Session> sessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider) {
    return new BaseFragment_MembersInjector(validatorBaseProvider, navigatorProvider, appPreferencesProvider, locationManagerProvider, sessionBaseProvider, userRepositoryOfflineOnlineProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // One provider get per field; none of the setters reads another field, so the order only
    // decides which provider is asked first.
    injectValidatorBase(instance, validatorBaseProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectSessionBase(instance, sessionBaseProvider.get());
    injectUserRepositoryOfflineOnline(instance, userRepositoryOfflineOnlineProvider.get());
  }

  /**
   * Public and static so injectors for subclasses in other packages can pass their own provider
   * values; each writes a field directly and stores null if given null.
   */
  public static void injectValidatorBase(BaseFragment instance, Validator validatorBase) {
    instance.validatorBase = validatorBase;
  }

  public static void injectNavigator(BaseFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAppPreferences(BaseFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectLocationManager(BaseFragment instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectSessionBase(BaseFragment instance, Session sessionBase) {
    instance.sessionBase = sessionBase;
  }

  public static void injectUserRepositoryOfflineOnline(BaseFragment instance, UserRepository userRepositoryOfflineOnline) {
    instance.userRepositoryOfflineOnline = userRepositoryOfflineOnline;
  }
}
