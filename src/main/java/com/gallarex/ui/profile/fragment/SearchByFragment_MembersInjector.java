/*
 * Supplies a SearchByFragment with the six dependencies declared on its base fragment and nothing
 * else. The constructor keeps the providers. injectMembers asks each provider for a value once per
 * call and passes it to the matching BaseFragment helper. Injecting the same fragment again
 * overwrites those fields with whatever the providers return at that time.
 */
package com.gallarex.ui.profile.fragment;

import com.gallarex.core.AppPreferences;
import com.gallarex.core.Session;
import com.gallarex.data.repository.UserRepository;
import com.gallarex.ui.manager.Navigator;
import com.gallarex.util.LocationManager;
import com.gallarex.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector instance can serve every SearchByFragment, since it keeps no state besides its
 * providers.
 */
public final class SearchByFragment_MembersInjector implements MembersInjector<SearchByFragment> {
  private final Provider<Validator> validatorBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Session> sessionBaseProvider;

  private final Provider<UserRepository> userRepositoryOfflineOnlineProvider;

  /**
   * Just records the providers. None is called or checked for null until injection.
   */
  public SearchByFragment_MembersInjector(Provider<Validator> validatorBaseProvider,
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
   * Static factory equivalent to calling the constructor with the same six arguments in the same
   * order.
   */
  public static MembersInjector<SearchByFragment> create(
      Provider<Validator> validatorBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Session> sessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider) {
    return new SearchByFragment_MembersInjector(validatorBaseProvider, navigatorProvider, appPreferencesProvider, locationManagerProvider, sessionBaseProvider, userRepositoryOfflineOnlineProvider);
  }

  @Override
  public void injectMembers(SearchByFragment instance) {
    // The order is fixed. An exception from one get() stops injection there and leaves the
    // remaining inherited fields unassigned.
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectValidatorBase(instance, validatorBaseProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectSessionBase(instance, sessionBaseProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, userRepositoryOfflineOnlineProvider.get());
  }
}
