/*
 * Injects a SignupFinguareAuthanticationFragment for Dagger. injectMembers sets the six inherited
 * base-fragment fields through BaseFragment_MembersInjector, then the fragment's own
 * viewModelFactory and session. Here the session provider, not the validator provider, serves two
 * fields: the base session and the fragment's session field.
 */
package com.gallarex.ui.authentication.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.gallarex.core.AppPreferences;
import com.gallarex.core.Session;
import com.gallarex.data.repository.UserRepository;
import com.gallarex.ui.base.BaseFragment_MembersInjector;
import com.gallarex.ui.manager.Navigator;
import com.gallarex.util.LocationManager;
import com.gallarex.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupFinguareAuthanticationFragment_MembersInjector implements MembersInjector<SignupFinguareAuthanticationFragment> {
  private final Provider<Validator> validatorBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Read twice per injection, once for the base-class session and once for the fragment's session
   * field; the two match only if the provider returns the same object on both calls.
   */
  private final Provider<Session> sessionAndSessionBaseProvider;

  private final Provider<UserRepository> userRepositoryOfflineOnlineProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SignupFinguareAuthanticationFragment_MembersInjector(
      Provider<Validator> validatorBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Session> sessionAndSessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.validatorBaseProvider = validatorBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.sessionAndSessionBaseProvider = sessionAndSessionBaseProvider;
    this.userRepositoryOfflineOnlineProvider = userRepositoryOfflineOnlineProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that passes all seven providers in order to the constructor and returns the
   * injector as a MembersInjector of this fragment type.
   */
  public static MembersInjector<SignupFinguareAuthanticationFragment> create(
      Provider<Validator> validatorBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Session> sessionAndSessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SignupFinguareAuthanticationFragment_MembersInjector(validatorBaseProvider, navigatorProvider, appPreferencesProvider, locationManagerProvider, sessionAndSessionBaseProvider, userRepositoryOfflineOnlineProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignupFinguareAuthanticationFragment instance) {
    BaseFragment_MembersInjector.injectValidatorBase(instance, validatorBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    // The first of two reads of the session provider; the second comes after the view model
    // factory is set.
    BaseFragment_MembersInjector.injectSessionBase(instance, sessionAndSessionBaseProvider.get());
    BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, userRepositoryOfflineOnlineProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSession(instance, sessionAndSessionBaseProvider.get());
  }

  /**
   * Plain assignment to the fragment's viewModelFactory field; nothing is checked, so whatever the
   * provider gave, including null, is stored.
   */
  public static void injectViewModelFactory(SignupFinguareAuthanticationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets the subclass session field directly; it is distinct from the base session field filled by
   * injectSessionBase, though injectMembers fills both from the same provider.
   */
  public static void injectSession(SignupFinguareAuthanticationFragment instance, Session session) {
    instance.session = session;
  }
}
