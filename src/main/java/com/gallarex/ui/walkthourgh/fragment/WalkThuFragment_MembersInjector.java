/*
 * Fills a WalkThuFragment with six dependencies for injection. Each value comes from its own
 * Provider when injectMembers runs, and is written through the static helpers of
 * BaseFragment_MembersInjector. The providers are stored once at construction, so a single
 * injector can serve any number of fragment instances.
 */
package com.gallarex.ui.walkthourgh.fragment;

import com.gallarex.core.AppPreferences;
import com.gallarex.core.Session;
import com.gallarex.data.repository.UserRepository;
import com.gallarex.ui.base.BaseFragment_MembersInjector;
import com.gallarex.ui.manager.Navigator;
import com.gallarex.util.LocationManager;
import com.gallarex.util.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class WalkThuFragment_MembersInjector implements MembersInjector<WalkThuFragment> {
  /**
   * All six providers are final and are only read inside injectMembers, where each is asked for a
   * value again on every call.
   */
  private final Provider<Validator> validatorBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Session> sessionBaseProvider;

  private final Provider<UserRepository> userRepositoryOfflineOnlineProvider;

  public WalkThuFragment_MembersInjector(Provider<Validator> validatorBaseProvider,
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
   * Static entry point that takes the arguments in the same order as the constructor and returns a
   * new injector on every call.
   */
  public static MembersInjector<WalkThuFragment> create(
      Provider<Validator> validatorBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Session> sessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider) {
    return new WalkThuFragment_MembersInjector(
        validatorBaseProvider,
        navigatorProvider,
        appPreferencesProvider,
        locationManagerProvider,
        sessionBaseProvider,
        userRepositoryOfflineOnlineProvider);
  }

  /**
   * Each provider's get() runs once per call. Whether two fragments share the same Validator,
   * Session or other object therefore depends on how those providers are scoped, not on this
   * class.
   */
  @Override
  public void injectMembers(WalkThuFragment instance) {
    // Every assignment goes through BaseFragment_MembersInjector. This class injects nothing
    // beyond these six values, and it writes them in this fixed order.
    BaseFragment_MembersInjector.injectValidatorBase(instance, validatorBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionBase(instance, sessionBaseProvider.get());
    BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance,
        userRepositoryOfflineOnlineProvider.get());
  }
}
