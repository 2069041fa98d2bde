/*
 * Injects a SelectCountryFragment by setting only the six fields it inherits from its base
 * fragment. Each of the six providers is read once per injectMembers call, and the value is passed
 * to the matching static helper on BaseFragment_MembersInjector. This injector adds no static
 * inject methods of its own.
 */
package com.gallarex.ui.authentication.fragment;

import com.gallarex.core.AppPreferences;
import com.gallarex.core.Session;
import com.gallarex.data.repository.UserRepository;
import com.gallarex.ui.base.BaseFragment_MembersInjector;
import com.gallarex.ui.manager.Navigator;
import com.gallarex.util.LocationManager;
import com.gallarex.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCountryFragment_MembersInjector implements MembersInjector<SelectCountryFragment> {
  /**
   * Unlike the login and signup email injectors, this validator provider feeds only the base-class
   * validator field, hence the plain validatorBaseProvider name.
   */
  private final Provider<Validator> validatorBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Session> sessionBaseProvider;

  private final Provider<UserRepository> userRepositoryOfflineOnlineProvider;

  public SelectCountryFragment_MembersInjector(Provider<Validator> validatorBaseProvider,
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
   * Static counterpart of the constructor with the six providers in the same order; returns the
   * injector as a MembersInjector<SelectCountryFragment>.
   */
  public static MembersInjector<SelectCountryFragment> create(
      Provider<Validator> validatorBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Session> sessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider) {
    return new SelectCountryFragment_MembersInjector(validatorBaseProvider, navigatorProvider, appPreferencesProvider, locationManagerProvider, sessionBaseProvider, userRepositoryOfflineOnlineProvider);
  }

  @Override
  public void injectMembers(SelectCountryFragment instance) {
    // The calls follow the constructor's parameter order; if any provider throws, the fields after
    // it stay unset because injection stops at that call.
    BaseFragment_MembersInjector.injectValidatorBase(instance, validatorBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionBase(instance, sessionBaseProvider.get());
    // The user repository is the last field set, so it is available once injectMembers returns
    // normally.
    BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, userRepositoryOfflineOnlineProvider.get());
  }
}
