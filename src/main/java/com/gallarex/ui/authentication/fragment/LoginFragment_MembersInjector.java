/*
 * Populates a LoginFragment's injected fields for Dagger. injectMembers passes six values to
 * BaseFragment_MembersInjector for the fields declared on the base fragment, then sets the
 * fragment's own validator and viewModelFactory. One validator provider feeds both the base
 * validator field and the fragment's validator field, which is why its name joins the two.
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

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Shared by two fields; get() is called on it twice per injection, so the two fields hold the
   * same object only if the provider returns the same instance each time.
   */
  private final Provider<Validator> validatorAndValidatorBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Session> sessionBaseProvider;

  private final Provider<UserRepository> userRepositoryOfflineOnlineProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginFragment_MembersInjector(
      Provider<Validator> validatorAndValidatorBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Session> sessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.validatorAndValidatorBaseProvider = validatorAndValidatorBaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.sessionBaseProvider = sessionBaseProvider;
    this.userRepositoryOfflineOnlineProvider = userRepositoryOfflineOnlineProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that forwards all seven providers, in order, to the constructor.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<Validator> validatorAndValidatorBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Session> sessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginFragment_MembersInjector(validatorAndValidatorBaseProvider, navigatorProvider, appPreferencesProvider, locationManagerProvider, sessionBaseProvider, userRepositoryOfflineOnlineProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Base-class fields go first, then the two LoginFragment fields; the validator provider is
    // queried again at the second step rather than reusing this first result.
    BaseFragment_MembersInjector.injectValidatorBase(instance, validatorAndValidatorBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionBase(instance, sessionBaseProvider.get());
    BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, userRepositoryOfflineOnlineProvider.get());
    injectValidator(instance, validatorAndValidatorBaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns directly to the validator field without checks, so the field must be accessible from
   * this package and a null argument is stored as null.
   */
  public static void injectValidator(LoginFragment instance, Validator validator) {
    instance.validator = validator;
  }

  /**
   * Stores the ViewModelProvider.Factory in the fragment's viewModelFactory field; the fragment
   * can only use it once injectMembers or this method has run.
   */
  public static void injectViewModelFactory(LoginFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
