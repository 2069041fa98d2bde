/*
 * Injects a SearchByUserFragment. Six values go to the BaseFragment helpers for the inherited
 * validator, navigator, preferences, location manager, session and user repository fields. A
 * seventh, the ViewModelProvider.Factory, is written straight into the fragment's viewModelFactory
 * field. Each provider is called once per injectMembers call, and never at construction.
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
 * Holds nothing but its providers, so the same injector can be applied to any number of fragments.
 */
public final class SearchByUserFragment_MembersInjector implements MembersInjector<SearchByUserFragment> {
  private final Provider<Validator> validatorBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Session> sessionBaseProvider;

  private final Provider<UserRepository> userRepositoryOfflineOnlineProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores each provider unchanged. A null one would fail at its get() inside injectMembers rather
   * than here.
   */
  public SearchByUserFragment_MembersInjector(Provider<Validator> validatorBaseProvider,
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
   * Static factory passing the seven providers straight to the constructor.
   */
  public static MembersInjector<SearchByUserFragment> create(
      Provider<Validator> validatorBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Session> sessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchByUserFragment_MembersInjector(validatorBaseProvider, navigatorProvider, appPreferencesProvider, locationManagerProvider, sessionBaseProvider, userRepositoryOfflineOnlineProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchByUserFragment instance) {
    // Base-class fields are filled before viewModelFactory. If a provider throws, every field
    // after it stays unassigned, viewModelFactory included.
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectValidatorBase(instance, validatorBaseProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectSessionBase(instance, sessionBaseProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, userRepositoryOfflineOnlineProvider.get());
    // Runs last, so the factory is set only when all six inherited fields were assigned without an
    // exception.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly. This needs SearchByUserFragment.viewModelFactory visible to this
   * package and a non-null instance.
   */
  public static void injectViewModelFactory(SearchByUserFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
