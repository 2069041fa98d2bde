package com.gallarex.di.component;
import com.gallarex.ui.authentication.fragment.SelectCountryFragment;
import com.gallarex.ui.base.BaseFragment_MembersInjector;
import com.gallarex.ui.commonpost.fragment.FriendsTagFragment;
import com.gallarex.ui.commonpost.fragment.FriendsTagFragment_MembersInjector;
import com.gallarex.ui.commonpost.fragment.SelectScorePostFragment;
import com.gallarex.ui.commonpost.fragment.SimpleCreatePostFragment;
import com.gallarex.ui.commonpost.fragment.SimpleCreatePostFragment_MembersInjector;
import com.gallarex.ui.imagePicker.fragment.VideoTrimmerFragment;
import com.gallarex.ui.karma.fragment.KarmaCreatePostFragment;
import com.gallarex.ui.karma.fragment.KarmaCreatePostFragment_MembersInjector;
import com.gallarex.ui.manager.Navigator;
import com.gallarex.ui.profile.fragment.AboutUsFragment;
import com.gallarex.ui.profile.fragment.MyFriendsRequestSubFragment;
import com.gallarex.ui.profile.fragment.MyFriendsRequestSubFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.MyPostNewFragment;
import com.gallarex.ui.profile.fragment.MyPostNewFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.PrivacyPolicyFragment;
import com.gallarex.ui.superconnection.fragment.SuperConnectionCreatePostFragment;
import com.gallarex.ui.superconnection.fragment.SuperConnectionCreatePostFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by handing each fragment the objects that the application component
 * provides, plus a navigator from this component's own provider.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Every inject method below reads this field. It must be set before any fragment is injected,
     * or the first provide call throws NullPointerException.
     */
    private ApplicationComponent applicationComponent;
    /**
     * This provider is the only source of Navigator here; unlike the other dependencies, its
     * result is passed to the fragment without a null check.
     */
    private Provider<Navigator> navigator$app_releaseProvider;

    /**
     * Fragment-level injection helpers that wire the application's dependencies into
     * the fragments of the activity component.
     */
    private final class FragmentComponentImpl implements FragmentComponent {

        /**
         * Fills the six BaseFragment fields and nothing else. It returns the same instance it was
         * given, so callers may ignore the result or chain on it.
         */
        @CanIgnoreReturnValue
        private SelectScorePostFragment injectSelectScorePostFragment(
            SelectScorePostFragment instance) {
          // If provideValidator returns null, checkNotNull throws NullPointerException with the
          // message below. Injection stops here, and none of the later fields are set.
          BaseFragment_MembersInjector.injectValidatorBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideValidator(),
                  "Cannot return null from a non-@Nullable component method"));
          // No null check, so whatever get() returns, null included, is stored as the fragment's
          // navigator.
          BaseFragment_MembersInjector.injectNavigator(
              instance,
              navigator$app_releaseProvider.get());
          // The steps run in a fixed order. If a later check throws, the earlier fields stay set,
          // and the fragment is left partly injected.
          BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectLocationManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideLocationManager(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectSessionBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideUserRepository(),
                  "Cannot return null from a non-@Nullable component method"));
          return instance;
        }

        /**
         * Same six base fields, then the view model factory. Base fields go in first, so the
         * subclass step runs on a fragment whose BaseFragment part is already filled.
         */
        @CanIgnoreReturnValue
        private FriendsTagFragment injectFriendsTagFragment(FriendsTagFragment instance) {
          BaseFragment_MembersInjector.injectValidatorBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideValidator(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectNavigator(
              instance,
              navigator$app_releaseProvider.get());
          BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectLocationManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideLocationManager(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectSessionBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideUserRepository(),
                  "Cannot return null from a non-@Nullable component method"));
          // This is the only field FriendsTagFragment adds. A null factory throws here, after all
          // six base fields have been set.
          FriendsTagFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),
                  "Cannot return null from a non-@Nullable component method"));
          return instance;
        }

        /**
         * Base fields, then a view model factory and a session specific to this fragment.
         */
        @CanIgnoreReturnValue
        private SuperConnectionCreatePostFragment injectSuperConnectionCreatePostFragment(
            SuperConnectionCreatePostFragment instance) {
          BaseFragment_MembersInjector.injectValidatorBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideValidator(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectNavigator(
              instance,
              navigator$app_releaseProvider.get());
          BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectLocationManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideLocationManager(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectSessionBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideUserRepository(),
                  "Cannot return null from a non-@Nullable component method"));
          // This and the next step are the only fields this fragment adds beyond BaseFragment.
          SuperConnectionCreatePostFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),
                  "Cannot return null from a non-@Nullable component method"));
          // provideSession is called a second time here, separately from the base session step.
          // Whether both fields get the same object depends on how the application component
          // provides it.
          SuperConnectionCreatePostFragment_MembersInjector.injectSession(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                  "Cannot return null from a non-@Nullable component method"));
          return instance;
        }

        /**
         * Same shape as the super connection method: six base fields, then a view model factory
         * and a subclass session.
         */
        @CanIgnoreReturnValue
        private KarmaCreatePostFragment injectKarmaCreatePostFragment(
            KarmaCreatePostFragment instance) {
          BaseFragment_MembersInjector.injectValidatorBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideValidator(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectNavigator(
              instance,
              navigator$app_releaseProvider.get());
          BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectLocationManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideLocationManager(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectSessionBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideUserRepository(),
                  "Cannot return null from a non-@Nullable component method"));
          KarmaCreatePostFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),
                  "Cannot return null from a non-@Nullable component method"));
          // This is a second provideSession call for the subclass field. Any null result throws
          // before the method returns.
          KarmaCreatePostFragment_MembersInjector.injectSession(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                  "Cannot return null from a non-@Nullable component method"));
          return instance;
        }

        /**
         * This fragment receives only the six base fields. It declares none of its own in this
         * component.
         */
        @CanIgnoreReturnValue
        private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
          BaseFragment_MembersInjector.injectValidatorBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideValidator(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectNavigator(
              instance,
              navigator$app_releaseProvider.get());
          BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectLocationManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideLocationManager(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectSessionBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideUserRepository(),
                  "Cannot return null from a non-@Nullable component method"));
          return instance;
        }

        /**
         * Base fields only, like the about-us fragment.
         */
        @CanIgnoreReturnValue
        private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
          BaseFragment_MembersInjector.injectValidatorBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideValidator(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectNavigator(
              instance,
              navigator$app_releaseProvider.get());
          BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectLocationManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideLocationManager(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectSessionBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideUserRepository(),
                  "Cannot return null from a non-@Nullable component method"));
          return instance;
        }

        /**
         * Base fields only. This method lives in the fragment component even though the fragment's
         * package differs from the others.
         */
        @CanIgnoreReturnValue
        private SelectCountryFragment injectSelectCountryFragment(
            SelectCountryFragment instance) {
          BaseFragment_MembersInjector.injectValidatorBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideValidator(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectNavigator(
              instance,
              navigator$app_releaseProvider.get());
          BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectLocationManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideLocationManager(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectSessionBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideUserRepository(),
                  "Cannot return null from a non-@Nullable component method"));
          return instance;
        }

        /**
         * Base fields, then the subclass session, then the view model factory. The order of these
         * two differs from the create-post methods, but each is an independent assignment.
         */
        @CanIgnoreReturnValue
        private MyPostNewFragment injectMyPostNewFragment(MyPostNewFragment instance) {
          BaseFragment_MembersInjector.injectValidatorBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideValidator(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectNavigator(
              instance,
              navigator$app_releaseProvider.get());
          BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectLocationManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideLocationManager(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectSessionBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideUserRepository(),
                  "Cannot return null from a non-@Nullable component method"));
          // provideSession is called again for the subclass field, so a null session fails here
          // even though the base session step already passed.
          MyPostNewFragment_MembersInjector.injectSession(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                  "Cannot return null from a non-@Nullable component method"));
          MyPostNewFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),
                  "Cannot return null from a non-@Nullable component method"));
          return instance;
        }

        /**
         * Base fields, then the subclass session and view model factory, in the same order as the
         * post list method.
         */
        @CanIgnoreReturnValue
        private SimpleCreatePostFragment injectSimpleCreatePostFragment(
            SimpleCreatePostFragment instance) {
          BaseFragment_MembersInjector.injectValidatorBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideValidator(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectNavigator(
              instance,
              navigator$app_releaseProvider.get());
          BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectLocationManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideLocationManager(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectSessionBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideUserRepository(),
                  "Cannot return null from a non-@Nullable component method"));
          // The subclass session comes from its own provideSession call, separate from the base
          // one above.
          SimpleCreatePostFragment_MembersInjector.injectSession(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                  "Cannot return null from a non-@Nullable component method"));
          SimpleCreatePostFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),
                  "Cannot return null from a non-@Nullable component method"));
          return instance;
        }

        /**
         * Base fields plus a view model factory. This fragment has no session field of its own
         * here.
         */
        @CanIgnoreReturnValue
        private MyFriendsRequestSubFragment injectMyFriendsRequestSubFragment(
            MyFriendsRequestSubFragment instance) {
          BaseFragment_MembersInjector.injectValidatorBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideValidator(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectNavigator(
              instance,
              navigator$app_releaseProvider.get());
          BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectLocationManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideLocationManager(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectSessionBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideUserRepository(),
                  "Cannot return null from a non-@Nullable component method"));
          // A null factory throws NullPointerException after the base fields are already in place.
          MyFriendsRequestSubFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),
                  "Cannot return null from a non-@Nullable component method"));
          return instance;
        }

        /**
         * Base fields only. No fields specific to video trimming are injected by this component.
         */
        @CanIgnoreReturnValue
        private VideoTrimmerFragment injectVideoTrimmerFragment(VideoTrimmerFragment instance) {
          BaseFragment_MembersInjector.injectValidatorBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideValidator(),
                  "Cannot return null from a non-@Nullable component method"));
          // Like every other method, the navigator comes from this component's provider, not from
          // the application component.
          BaseFragment_MembersInjector.injectNavigator(
              instance,
              navigator$app_releaseProvider.get());
          BaseFragment_MembersInjector.injectAppPreferences(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectLocationManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideLocationManager(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectSessionBase(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideUserRepository(),
                  "Cannot return null from a non-@Nullable component method"));
          return instance;
        }
    }
}
