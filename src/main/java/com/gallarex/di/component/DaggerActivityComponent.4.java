package com.gallarex.di.component;

import com.gallarex.ui.base.BaseFragment_MembersInjector;
import com.gallarex.ui.home.fragment.HomePostFragment;
import com.gallarex.ui.home.fragment.HomePostFragment_MembersInjector;
import com.gallarex.ui.manager.Navigator;
import com.gallarex.ui.profile.fragment.BlockUserFragment;
import com.gallarex.ui.profile.fragment.BlockUserFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.EditProfileFragment;
import com.gallarex.ui.profile.fragment.EditProfileFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.FaqFragment;
import com.gallarex.ui.profile.fragment.FaqFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.GetHelpFragment;
import com.gallarex.ui.profile.fragment.GetHelpFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.MyFriendsFragment;
import com.gallarex.ui.profile.fragment.MyFriendsSubFragment;
import com.gallarex.ui.profile.fragment.MyFriendsSubFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.MyPostFragment;
import com.gallarex.ui.profile.fragment.ProfileFragment;
import com.gallarex.ui.profile.fragment.ProfileFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.ReferralFriendFragment;
import com.gallarex.ui.profile.fragment.TermCondiFragment;
import com.gallarex.ui.profile.fragment.TermCondiFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Activity-level Dagger component. Its nested FragmentComponentImpl fills fragment fields from the
 * application component and the Navigator provider held here.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Every inject method below reads its dependencies through this field. It must be assigned
   * before any fragment is injected, or the first provide call throws a NullPointerException.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Navigator is taken from a Provider, so get() runs once per injected fragment. Whether
   * fragments share one Navigator depends on how that provider is bound, not on the code here.
   */
  private Provider<Navigator> navigator$app_releaseProvider;

  /** Injects fragment members with dependencies taken from the application component. */
  private final class FragmentComponentImpl implements FragmentComponent {

    /**
     * Fills only the five BaseFragment fields. Returns the same instance so calls can be chained;
     * the annotation marks ignoring the result as fine.
     */
    @CanIgnoreReturnValue
    private ReferralFriendFragment injectReferralFriendFragment(ReferralFriendFragment instance) {
      // Preconditions.checkNotNull throws a NullPointerException with the given message if the
      // application component hands back null. Injection stops at that point, so fields set
      // earlier stay set and later ones stay unset.
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      // The Navigator is not null-checked, unlike the other base fields, so a null from the
      // provider is stored without error.
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideAppPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideLocationManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
      // The argument object itself is returned, not a copy, so the caller's fragment is the one
      // that now holds the fields.
      return instance;
    }

    /**
     * Same five BaseFragment fields as the referral fragment, with no subclass fields.
     */
    @CanIgnoreReturnValue
    private MyFriendsFragment injectMyFriendsFragment(MyFriendsFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideAppPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideLocationManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base fields first, then the view model factory declared by MyFriendsSubFragment. A fragment
     * that reads the factory from a base-class hook would see it unset until this method finishes.
     */
    @CanIgnoreReturnValue
    private MyFriendsSubFragment injectMyFriendsSubFragment(MyFriendsSubFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideAppPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideLocationManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
      // Each provide call here is a separate request to the application component. The factory is
      // the same object across fragments only if that binding returns one.
      MyFriendsSubFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base fields come first, then ProfileFragment's own preferences, session and factory.
     * Preferences and session are therefore requested twice, once for the base field and once for
     * the subclass field.
     */
    @CanIgnoreReturnValue
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideAppPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideLocationManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
      // A second provideAppPreferences call for the subclass field. It equals the base-class value
      // only if the application component returns the same object each time.
      ProfileFragment_MembersInjector.injectAppPef(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideAppPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      // Same double request as the preferences above, this time for the session.
      ProfileFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      // The factory is injected last, so code that runs during injection cannot use it yet.
      ProfileFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base fields first, then EditProfileFragment's session, validator and factory. Session and
     * validator are each requested twice, once for the base field and once for the subclass field.
     */
    @CanIgnoreReturnValue
    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideAppPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideLocationManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
      // Separate provideSession call from the base-class one; both fields hold the same object
      // only if the binding gives one instance.
      EditProfileFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      // Validator is requested a second time for the subclass field, with the same caveat as the
      // session.
      EditProfileFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      EditProfileFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base fields plus the BlockUserFragment view model factory. The order matches the other
     * fragment injectors.
     */
    @CanIgnoreReturnValue
    private BlockUserFragment injectBlockUserFragment(BlockUserFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideAppPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideLocationManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
      // A null factory fails here only after all base fields have been set.
      BlockUserFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base fields, then GetHelpFragment's own validator and factory. The validator is requested
     * twice, once for the base field and once for the subclass field.
     */
    @CanIgnoreReturnValue
    private GetHelpFragment injectGetHelpFragment(GetHelpFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideAppPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideLocationManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
      // The subclass validator comes from its own provideValidator call, not from the base field
      // set above.
      GetHelpFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      GetHelpFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base fields plus the FaqFragment view model factory.
     */
    @CanIgnoreReturnValue
    private FaqFragment injectFaqFragment(FaqFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideAppPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideLocationManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
      FaqFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base fields plus the TermCondiFragment view model factory.
     */
    @CanIgnoreReturnValue
    private TermCondiFragment injectTermCondiFragment(TermCondiFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideAppPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideLocationManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
      TermCondiFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base fields, then HomePostFragment's session and factory. The session is requested a second
     * time for the subclass field.
     */
    @CanIgnoreReturnValue
    private HomePostFragment injectHomePostFragment(HomePostFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideAppPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideLocationManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
      // The session is provided again for the subclass field; it is shared with the base field
      // only if the component returns one instance.
      HomePostFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      HomePostFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Like MyFriendsFragment, only the five BaseFragment fields are filled.
     */
    @CanIgnoreReturnValue
    private MyPostFragment injectMyPostFragment(MyPostFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideAppPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideLocationManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}
