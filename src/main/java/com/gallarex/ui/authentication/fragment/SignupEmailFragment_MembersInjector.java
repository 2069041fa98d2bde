/*
 * Fills the injected fields of a SignupEmailFragment for Dagger. injectMembers first routes six
 * provider values into the base fragment's fields through BaseFragment_MembersInjector, then sets
 * the fragment's own viewModelFactory and validator. The validator provider is used for both the
 * base validator and the fragment's validator, and is called once for each.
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

public final class SignupEmailFragment_MembersInjector implements MembersInjector<SignupEmailFragment> {
  /**
   * Feeds two fields; because get() is called separately for each, they refer to one object only
   * when the provider hands back the same instance.
   */
  private final Provider<Validator> validatorAndValidatorBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Session> sessionBaseProvider;

  private final Provider<UserRepository> userRepositoryOfflineOnlineProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SignupEmailFragment_MembersInjector(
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
   * Static factory forwarding the seven providers unchanged, in order, to the constructor.
   */
  public static MembersInjector<SignupEmailFragment> create(
      Provider<Validator> validatorAndValidatorBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Session> sessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SignupEmailFragment_MembersInjector(validatorAndValidatorBaseProvider, navigatorProvider, appPreferencesProvider, locationManagerProvider, sessionBaseProvider, userRepositoryOfflineOnlineProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignupEmailFragment instance) {
    BaseFragment_MembersInjector.injectValidatorBase(instance, validatorAndValidatorBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionBase(instance, sessionBaseProvider.get());
    BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, userRepositoryOfflineOnlineProvider.get());
    // Here the view model factory is set before the validator, the reverse of the login injector;
    // each is a plain field write, so the order matters only when a failing provider stops the
    // remaining assignments.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectValidator(instance, validatorAndValidatorBaseProvider.get());
  }

  /**
   * Writes straight to viewModelFactory with no check, so the field must be visible from this
   * package; a null argument is stored as is.
   */
  public static void injectViewModelFactory(SignupEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets the fragment's own validator field, separate from the base-class validator set by
   * injectValidatorBase.
   */
  public static void injectValidator(SignupEmailFragment instance, Validator validator) {
    instance.validator = validator;
  }
}
