/*
 * Injects the six BaseFragment dependencies into a ReferralFriendFragment, which has no injected
 * fields of its own. The constructor captures the providers. Each is queried once, and only inside
 * injectMembers, in a fixed order: validator, navigator, preferences, location manager, session,
 * user repository.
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
 * Holds only the final providers, so sharing one instance across many fragments carries no
 * per-fragment state.
 */
public final class ReferralFriendFragment_MembersInjector implements MembersInjector<ReferralFriendFragment> {
  private final Provider<Validator> validatorBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Session> sessionBaseProvider;

  private final Provider<UserRepository> userRepositoryOfflineOnlineProvider;

  /**
   * No provider is called or null-checked here. A null one shows up as a NullPointerException at
   * its get() during injection.
   */
  public ReferralFriendFragment_MembersInjector(Provider<Validator> validatorBaseProvider,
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
   * Static factory passing the same six providers, in the same order, to the constructor.
   */
  public static MembersInjector<ReferralFriendFragment> create(
      Provider<Validator> validatorBaseProvider, Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Session> sessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider) {
    return new ReferralFriendFragment_MembersInjector(validatorBaseProvider, navigatorProvider, appPreferencesProvider, locationManagerProvider, sessionBaseProvider, userRepositoryOfflineOnlineProvider);
  }

  @Override
  public void injectMembers(ReferralFriendFragment instance) {
    // Fields are assigned one after another. If a get() throws, the fragment is left with only the
    // fields before it set.
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectValidatorBase(instance, validatorBaseProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectSessionBase(instance, sessionBaseProvider.get());
    // This is the last inherited field. No subclass assignment follows, unlike the fragments in
    // this package that also take a ViewModelProvider.Factory.
    com.gallarex.ui.base.BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, userRepositoryOfflineOnlineProvider.get());
  }
}
