/*
 * Dagger members injector for ExpecatationCreatePostFragment: it keeps one Provider per dependency
 * and, when injectMembers runs, takes a value from each and writes it into the fragment. The six
 * BaseFragment fields are filled first through BaseFragment_MembersInjector, then the fragment's
 * own session and viewModelFactory. Build it once with create or the constructor, then call
 * injectMembers on each fragment instance before that fragment reads any of these fields.
 */
package com.gallarex.ui.expectation.fragment;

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

public final class ExpecatationCreatePostFragment_MembersInjector implements MembersInjector<ExpecatationCreatePostFragment> {
  private final Provider<Validator> validatorBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * One Session provider feeds both the base-class session field and the fragment's own session
   * field.
   */
  private final Provider<Session> sessionAndSessionBaseProvider;

  private final Provider<UserRepository> userRepositoryOfflineOnlineProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ExpecatationCreatePostFragment_MembersInjector(
      Provider<Validator> validatorBaseProvider,
      Provider<Navigator> navigatorProvider,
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
   * Static factory that only forwards to the constructor, with no checks on the providers.
   */
  public static MembersInjector<ExpecatationCreatePostFragment> create(
      Provider<Validator> validatorBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Session> sessionAndSessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ExpecatationCreatePostFragment_MembersInjector(validatorBaseProvider, navigatorProvider, appPreferencesProvider, locationManagerProvider, sessionAndSessionBaseProvider, userRepositoryOfflineOnlineProvider, viewModelFactoryProvider);
  }

  /**
   * Values are fetched from the providers at injection time, not when the injector is built, and
   * the base-class fields are written before the subclass fields.
   */
  @Override
  public void injectMembers(ExpecatationCreatePostFragment instance) {
    BaseFragment_MembersInjector.injectValidatorBase(instance, validatorBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionBase(instance, sessionAndSessionBaseProvider.get());
    BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, userRepositoryOfflineOnlineProvider.get());
    // The session provider's get() is called a second time here, so the two session fields hold
    // the same object only when that provider returns the same instance on each call.
    injectSession(instance, sessionAndSessionBaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so session must be visible from this package in the fragment.
   */
  public static void injectSession(ExpecatationCreatePostFragment instance, Session session) {
    instance.session = session;
  }

  /**
   * Assigns the field directly; the fragment builds its view models from this factory, so it must
   * be set before they are first requested.
   */
  public static void injectViewModelFactory(ExpecatationCreatePostFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
