/*
 * Fills a ProfileFragment's fields from seven providers. The preferences and session providers
 * each serve two fields: after the six BaseFragment helpers run, injectMembers queries them again
 * to set the fragment's own appPef and session fields, then sets viewModelFactory. Because get()
 * is called separately for each field, the inherited field and the subclass field hold the same
 * object only when the provider returns the same object on every call.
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

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<Validator> validatorBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Feeds both the inherited preferences field and the fragment's appPef field.
   */
  private final Provider<AppPreferences> appPefAndAppPreferencesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Feeds both the inherited session field and the fragment's own session field.
   */
  private final Provider<Session> sessionAndSessionBaseProvider;

  private final Provider<UserRepository> userRepositoryOfflineOnlineProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers.
   */
  public ProfileFragment_MembersInjector(Provider<Validator> validatorBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> appPefAndAppPreferencesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Session> sessionAndSessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.validatorBaseProvider = validatorBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.appPefAndAppPreferencesProvider = appPefAndAppPreferencesProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.sessionAndSessionBaseProvider = sessionAndSessionBaseProvider;
    this.userRepositoryOfflineOnlineProvider = userRepositoryOfflineOnlineProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory taking the seven providers in the constructor's parameter order.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<Validator> validatorBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> appPefAndAppPreferencesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Session> sessionAndSessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfileFragment_MembersInjector(validatorBaseProvider, navigatorProvider, appPefAndAppPreferencesProvider, locationManagerProvider, sessionAndSessionBaseProvider, userRepositoryOfflineOnlineProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Inherited fields are set first and subclass fields afterwards. An exception from any get()
    // leaves the earlier fields assigned and the later ones unset.
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectValidatorBase(instance, validatorBaseProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectAppPreferences(instance, appPefAndAppPreferencesProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectSessionBase(instance, sessionAndSessionBaseProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, userRepositoryOfflineOnlineProvider.get());
    // This is a second get() on the provider already used for the inherited preferences field. A
    // provider that builds a new object per call would give appPef a different AppPreferences from
    // the base field.
    injectAppPef(instance, appPefAndAppPreferencesProvider.get());
    injectSession(instance, sessionAndSessionBaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field writes like this one need appPef, session and viewModelFactory on ProfileFragment
   * to be visible within this package, and the instance to be non-null.
   */
  public static void injectAppPef(ProfileFragment instance, AppPreferences appPef) {
    instance.appPef = appPef;
  }

  public static void injectSession(ProfileFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectViewModelFactory(ProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
