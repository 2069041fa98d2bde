/*
 * Sets every injected dependency of a KarmaCreatePostFragment. Six providers fill fields inherited
 * from the base fragment via BaseFragment_MembersInjector, then this class sets the fragment's own
 * viewModelFactory and session fields. A single Session provider serves both the inherited session
 * and the subclass session, so it is stored once but queried twice per injection. Providers are
 * kept from construction and consulted only inside injectMembers.
 */
package com.gallarex.ui.karma.fragment;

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

public final class KarmaCreatePostFragment_MembersInjector
    implements MembersInjector<KarmaCreatePostFragment> {
  private final Provider<Validator> validatorBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Feeds two fields: the base-class session and this fragment's own session.
   */
  private final Provider<Session> sessionAndSessionBaseProvider;

  private final Provider<UserRepository> userRepositoryOfflineOnlineProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling or null-checking them, so a bad provider fails only
   * during injectMembers.
   */
  public KarmaCreatePostFragment_MembersInjector(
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
   * Mirrors the constructor's parameter order. Each parameter has a distinct type argument, so a
   * swapped pair does not compile.
   */
  public static MembersInjector<KarmaCreatePostFragment> create(
      Provider<Validator> validatorBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Session> sessionAndSessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new KarmaCreatePostFragment_MembersInjector(validatorBaseProvider, navigatorProvider, appPreferencesProvider, locationManagerProvider, sessionAndSessionBaseProvider, userRepositoryOfflineOnlineProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(KarmaCreatePostFragment instance) {
    // Inherited fields are set first, and the two subclass fields follow after all six base calls.
    BaseFragment_MembersInjector.injectValidatorBase(instance, validatorBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionBase(instance, sessionAndSessionBaseProvider.get());
    BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, userRepositoryOfflineOnlineProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This is a second get() on the same provider used for the base session. The two session
    // fields hold one object only when that provider returns a shared instance; otherwise they may
    // refer to different Session objects.
    injectSession(instance, sessionAndSessionBaseProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must remain accessible from this package.
   */
  public static void injectViewModelFactory(KarmaCreatePostFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct write as above, so session must not be private. Any Session passed here replaces
   * whatever the field held.
   */
  public static void injectSession(KarmaCreatePostFragment instance, Session session) {
    instance.session = session;
  }
}
