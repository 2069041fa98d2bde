/*
 * Supplies a WebPageFragment with the same six dependencies: a validator, navigator, preferences,
 * location manager, session and user repository. Each one is pulled from a stored Provider at
 * injection time and handed to the matching static helper in BaseFragment_MembersInjector, so one
 * injector instance can be reused for every WebPageFragment it is given.
 */
package com.gallarex.ui.walkthourgh.fragment;

import com.gallarex.core.AppPreferences;
import com.gallarex.core.Session;
import com.gallarex.data.repository.UserRepository;
import com.gallarex.ui.base.BaseFragment_MembersInjector;
import com.gallarex.ui.manager.Navigator;
import com.gallarex.util.LocationManager;
import com.gallarex.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class WebPageFragment_MembersInjector implements MembersInjector<WebPageFragment> {
  /**
   * The providers are fixed at construction. They are consulted only when injectMembers runs,
   * never earlier.
   */
  private final Provider<Validator> validatorBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Session> sessionBaseProvider;

  private final Provider<UserRepository> userRepositoryOfflineOnlineProvider;

  public WebPageFragment_MembersInjector(Provider<Validator> validatorBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Session> sessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider) {
    this.validatorBaseProvider = validatorBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.sessionBaseProvider = sessionBaseProvider;
    this.userRepositoryOfflineOnlineProvider = userRepositoryOfflineOnlineProvider;
  }

  /**
   * Equivalent to calling the constructor with the same six providers in the same order; a fresh
   * injector is built each time.
   */
  public static MembersInjector<WebPageFragment> create(
      Provider<Validator> validatorBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Session> sessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider) {
    return new WebPageFragment_MembersInjector(
        validatorBaseProvider,
        navigatorProvider,
        appPreferencesProvider,
        locationManagerProvider,
        sessionBaseProvider,
        userRepositoryOfflineOnlineProvider);
  }

  /**
   * A get() call is made on every provider for each fragment passed in. Sharing of the returned
   * objects between fragments is decided by the providers' own scoping.
   */
  @Override
  public void injectMembers(WebPageFragment instance) {
    // All six values are written through BaseFragment_MembersInjector helpers in this fixed
    // sequence, with no fragment-specific injection added here.
    BaseFragment_MembersInjector.injectValidatorBase(instance, validatorBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionBase(instance, sessionBaseProvider.get());
    BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance,
        userRepositoryOfflineOnlineProvider.get());
  }
}
