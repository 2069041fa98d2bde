/*
 * Fills a SearchByPostFragment's fields from seven providers. injectMembers first sets the six
 * inherited BaseFragment fields. It then calls the session provider a second time for the
 * fragment's own session field, and finally sets viewModelFactory. The two session fields share
 * one object only when that provider returns the same instance on every get().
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

public final class SearchByPostFragment_MembersInjector implements MembersInjector<SearchByPostFragment> {
  private final Provider<Validator> validatorBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Source for both the inherited session field and SearchByPostFragment.session.
   */
  private final Provider<Session> sessionAndSessionBaseProvider;

  private final Provider<UserRepository> userRepositoryOfflineOnlineProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps the providers without calling them, so the objects they supply are obtained only during
   * injectMembers.
   */
  public SearchByPostFragment_MembersInjector(Provider<Validator> validatorBaseProvider,
      Provider<Navigator> navigatorProvider, Provider<AppPreferences> appPreferencesProvider,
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
   * Static factory taking the same seven providers in constructor order.
   */
  public static MembersInjector<SearchByPostFragment> create(
      Provider<Validator> validatorBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Session> sessionAndSessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchByPostFragment_MembersInjector(validatorBaseProvider, navigatorProvider, appPreferencesProvider, locationManagerProvider, sessionAndSessionBaseProvider, userRepositoryOfflineOnlineProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchByPostFragment instance) {
    // Inherited fields come first. An exception from any provider leaves earlier fields set and
    // later ones unset, including the subclass fields.
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectValidatorBase(instance, validatorBaseProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectSessionBase(instance, sessionAndSessionBaseProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, userRepositoryOfflineOnlineProvider.get());
    // This is a separate get() from the one above. A provider that builds a new Session per call
    // would leave this field and the inherited one pointing at different objects.
    injectSession(instance, sessionAndSessionBaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns directly, so SearchByPostFragment.session must be accessible from this package. A null
   * instance throws NullPointerException.
   */
  public static void injectSession(SearchByPostFragment instance, Session session) {
    instance.session = session;
  }

  /**
   * Public and static, so this field can be set without building an injector. Like injectSession,
   * it needs viewModelFactory visible to this package.
   */
  public static void injectViewModelFactory(SearchByPostFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
