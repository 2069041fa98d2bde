/*
 * Fills an existing CheckRealityFragment: the six inherited fields go through
 * BaseFragment_MembersInjector's static setters, then its own viewModelFactory is set. Unlike the
 * chat fragment injectors, the Session provider here feeds only the base sessionBase field, since
 * this fragment has no separate session field to fill.
 */
package com.gallarex.ui.checkreality.fragment;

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

public final class CheckRealityFragment_MembersInjector implements MembersInjector<CheckRealityFragment> {
  private final Provider<Validator> validatorBaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Read once per injection and used only for the inherited sessionBase field.
   */
  private final Provider<Session> sessionBaseProvider;

  private final Provider<UserRepository> userRepositoryOfflineOnlineProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CheckRealityFragment_MembersInjector(
      Provider<Validator> validatorBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Session> sessionBaseProvider,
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
   * Same outcome as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<CheckRealityFragment> create(
      Provider<Validator> validatorBaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Session> sessionBaseProvider,
      Provider<UserRepository> userRepositoryOfflineOnlineProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CheckRealityFragment_MembersInjector(validatorBaseProvider, navigatorProvider, appPreferencesProvider, locationManagerProvider, sessionBaseProvider, userRepositoryOfflineOnlineProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckRealityFragment instance) {
    // Same order as BaseFragment_MembersInjector.injectMembers; any new BaseFragment field needs a
    // matching call here.
    BaseFragment_MembersInjector.injectValidatorBase(instance, validatorBaseProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionBase(instance, sessionBaseProvider.get());
    BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, userRepositoryOfflineOnlineProvider.get());
    // The fragment's own field comes last, after every inherited field is set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so other code can set the factory directly; the argument is stored
   * unchecked.
   */
  public static void injectViewModelFactory(CheckRealityFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
