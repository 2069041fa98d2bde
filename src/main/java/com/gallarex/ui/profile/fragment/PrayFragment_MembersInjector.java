/*
 * Fills the injectable fields of a PrayFragment from seven providers kept since construction.
 * injectMembers first passes six values to the BaseFragment helper methods, covering the inherited
 * validator, navigator, preferences, location manager, session and user repository fields. It then
 * sets the fragment's own viewModelFactory. No provider is queried until injectMembers runs, so
 * each injection uses whatever the providers return at that moment.
 */
package com.gallarex.ui.profile.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.gallarex.core.AppPreferences;
import com.gallarex.core.Session;
import com.gallarex.data.repository.UserRepository;
import com.gallarex.ui.manager.Navigator;
import com.gallarex.util.LocationManager;
import com.gallarex.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no state other than its final providers, so one instance can inject any number of
 * PrayFragment objects.
 */
public final class PrayFragment_MembersInjector implements MembersInjector<PrayFragment> {
  private final Provider<Validator> validatorBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Session> sessionBaseProvider;

  private final Provider<UserRepository> userRepositoryOfflineOnlineProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers. A null provider is not caught here and fails only when
   * injectMembers calls get on it.
   */
  public PrayFragment_MembersInjector(Provider<Validator> validatorBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Session> sessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.validatorBaseProvider = validatorBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.sessionBaseProvider = sessionBaseProvider;
    this.userRepositoryOfflineOnlineProvider = userRepositoryOfflineOnlineProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that builds an injector from the same seven providers, in constructor
   * order.
   */
  public static MembersInjector<PrayFragment> create(
      Provider<Validator> validatorBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Session> sessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PrayFragment_MembersInjector(validatorBaseProvider, navigatorProvider, appPreferencesProvider, locationManagerProvider, sessionBaseProvider, userRepositoryOfflineOnlineProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrayFragment instance) {
    // Base-class fields are set before the subclass field. If any get() throws, the fields already
    // assigned stay set and the rest are left untouched.
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectValidatorBase(instance, validatorBaseProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectSessionBase(instance, sessionBaseProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, userRepositoryOfflineOnlineProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so PrayFragment.viewModelFactory must stay visible to this package.
   * The instance must not be null, or the assignment throws NullPointerException.
   */
  public static void injectViewModelFactory(PrayFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
