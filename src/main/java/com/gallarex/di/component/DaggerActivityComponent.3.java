package com.gallarex.di.component;

import com.gallarex.ui.authentication.fragment.SignupFinguareAuthanticationFragment;
import com.gallarex.ui.authentication.fragment.SignupFinguareAuthanticationFragment_MembersInjector;
import com.gallarex.ui.authentication.fragment.SignupPhoneFragment;
import com.gallarex.ui.authentication.fragment.SignupPhoneFragment_MembersInjector;
import com.gallarex.ui.authentication.fragment.SignupPhoneVerificationFragment;
import com.gallarex.ui.authentication.fragment.SignupPhoneVerificationFragment_MembersInjector;
import com.gallarex.ui.authentication.fragment.SignupReferralFragment;
import com.gallarex.ui.authentication.fragment.SignupReferralFragment_MembersInjector;
import com.gallarex.ui.authentication.fragment.SignupTermsAndConditionsFragment;
import com.gallarex.ui.authentication.fragment.SignupTermsAndConditionsFragment_MembersInjector;
import com.gallarex.ui.base.BaseFragment_MembersInjector;
import com.gallarex.ui.home.fragment.CommentFragment;
import com.gallarex.ui.home.fragment.CommentFragment_MembersInjector;
import com.gallarex.ui.home.fragment.NotificationFragment;
import com.gallarex.ui.home.fragment.NotificationFragment_MembersInjector;
import com.gallarex.ui.invite.fragment.InviteFriendsFragment;
import com.gallarex.ui.invite.fragment.InviteFriendsFragment_MembersInjector;
import com.gallarex.ui.manager.Navigator;
import com.gallarex.ui.profile.fragment.DonationFragment;
import com.gallarex.ui.profile.fragment.DonationFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.PrayFragment;
import com.gallarex.ui.profile.fragment.PrayFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies fragment members from ApplicationComponent. Every method below runs the same
 * BaseFragment injections in the same order (validator, navigator, preferences, location manager,
 * session, user repository) before the subclass injections. A change to BaseFragment's fields has
 * to be repeated in each method.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * The source of every dependency except the navigator. It must be set before any inject method
     * runs, or the first provide call throws a NullPointerException.
     */
    private ApplicationComponent applicationComponent;
    /**
     * The only dependency taken from a Provider and not straight from applicationComponent. get()
     * is called again for each fragment, so whether fragments share one Navigator depends on how
     * this provider is scoped.
     */
    private Provider<Navigator> navigator$app_releaseProvider;
    /**
     * Inner, not static, so each inject method reads the enclosing component's
     * applicationComponent and navigator provider. An instance cannot exist apart from a
     * DaggerActivityComponent.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
        /**
         * Returns the same instance it was given, so a caller may ignore the result. The return
         * value only allows chaining.
         */
        @CanIgnoreReturnValue
        private SignupPhoneFragment injectSignupPhoneFragment(SignupPhoneFragment instance) {
            // Each provide result goes through checkNotNull. A null from ApplicationComponent
            // fails here with the given message and does not reach the fragment as a null field. A
            // throw leaves the fragment partly injected, because every inject call before it has
            // already run.
            BaseFragment_MembersInjector.injectValidatorBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideValidator(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectAppPreferences(
                    instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectLocationManager(
                    instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSessionBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideSession(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
                    instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(),"Cannot return null from a non-@Nullable component method"));
            // The same validator is passed again after the base injection. provideValidator() is
            // called twice, so the two fields hold one object only if ApplicationComponent returns
            // the same one each time.
            SignupPhoneFragment_MembersInjector.injectValidator(
                    instance, Preconditions.checkNotNull(applicationComponent.provideValidator(),"Cannot return null from a non-@Nullable component method"));
            SignupPhoneFragment_MembersInjector.injectViewModelFactory(
                    instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),"Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Same base sequence as the phone fragment. This fragment also takes a second session
         * field and has no extra validator.
         */
        @CanIgnoreReturnValue
        private SignupPhoneVerificationFragment injectSignupPhoneVerificationFragment(
                SignupPhoneVerificationFragment instance) {
            BaseFragment_MembersInjector.injectValidatorBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideValidator(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectAppPreferences(
                    instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectLocationManager(
                    instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSessionBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideSession(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
                    instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(),"Cannot return null from a non-@Nullable component method"));
            // provideSession() is called a second time for this subclass field. The base and
            // subclass session fields match only if ApplicationComponent hands back the same
            // object on both calls.
            SignupPhoneVerificationFragment_MembersInjector.injectSession(
                    instance, Preconditions.checkNotNull(applicationComponent.provideSession(),"Cannot return null from a non-@Nullable component method"));
            SignupPhoneVerificationFragment_MembersInjector.injectViewModelFactory(
                    instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),"Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Same shape as the phone fragment: base fields, then the validator again, then the view
         * model factory.
         */
        @CanIgnoreReturnValue
        private SignupReferralFragment injectSignupReferralFragment(SignupReferralFragment instance) {
            BaseFragment_MembersInjector.injectValidatorBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideValidator(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectAppPreferences(
                    instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectLocationManager(
                    instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSessionBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideSession(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
                    instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(),"Cannot return null from a non-@Nullable component method"));
            SignupReferralFragment_MembersInjector.injectValidator(
                    instance, Preconditions.checkNotNull(applicationComponent.provideValidator(),"Cannot return null from a non-@Nullable component method"));
            SignupReferralFragment_MembersInjector.injectViewModelFactory(
                    instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),"Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Injects the view model factory before the session, the reverse of the phone verification
         * fragment. Each call sets its own field, so the order between these two does not change
         * the result.
         */
        @CanIgnoreReturnValue
        private SignupFinguareAuthanticationFragment injectSignupFinguareAuthanticationFragment(
                SignupFinguareAuthanticationFragment instance) {
            BaseFragment_MembersInjector.injectValidatorBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideValidator(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectAppPreferences(
                    instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectLocationManager(
                    instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSessionBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideSession(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
                    instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(),"Cannot return null from a non-@Nullable component method"));
            SignupFinguareAuthanticationFragment_MembersInjector.injectViewModelFactory(
                    instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),"Cannot return null from a non-@Nullable component method"));
            // A second provideSession() call. This field equals the base session field only if the
            // provider returns the same object each time.
            SignupFinguareAuthanticationFragment_MembersInjector.injectSession(
                    instance, Preconditions.checkNotNull(applicationComponent.provideSession(),"Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Only the base fields and a view model factory. It takes no subclass validator or
         * session.
         */
        @CanIgnoreReturnValue
        private SignupTermsAndConditionsFragment injectSignupTermsAndConditionsFragment(
                SignupTermsAndConditionsFragment instance) {
            BaseFragment_MembersInjector.injectValidatorBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideValidator(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectAppPreferences(
                    instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectLocationManager(
                    instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSessionBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideSession(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
                    instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(),"Cannot return null from a non-@Nullable component method"));
            SignupTermsAndConditionsFragment_MembersInjector.injectViewModelFactory(
                    instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),"Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Only the base fields and a view model factory.
         */
        @CanIgnoreReturnValue
        private InviteFriendsFragment injectInviteFriendsFragment(InviteFriendsFragment instance) {
            BaseFragment_MembersInjector.injectValidatorBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideValidator(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectAppPreferences(
                    instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectLocationManager(
                    instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSessionBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideSession(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
                    instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(),"Cannot return null from a non-@Nullable component method"));
            InviteFriendsFragment_MembersInjector.injectViewModelFactory(
                    instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),"Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Only the base fields and a view model factory.
         */
        @CanIgnoreReturnValue
        private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
            BaseFragment_MembersInjector.injectValidatorBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideValidator(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectAppPreferences(
                    instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectLocationManager(
                    instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSessionBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideSession(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
                    instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(),"Cannot return null from a non-@Nullable component method"));
            NotificationFragment_MembersInjector.injectViewModelFactory(
                    instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),"Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The base fields, then a second validator field, then the view model factory.
         */
        @CanIgnoreReturnValue
        private CommentFragment injectCommentFragment(CommentFragment instance) {
            BaseFragment_MembersInjector.injectValidatorBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideValidator(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectAppPreferences(
                    instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectLocationManager(
                    instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSessionBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideSession(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
                    instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(),"Cannot return null from a non-@Nullable component method"));
            // Calls provideValidator() again, as the base step did. The two fields match only if
            // the same validator comes back both times.
            CommentFragment_MembersInjector.injectValidator(
                    instance, Preconditions.checkNotNull(applicationComponent.provideValidator(),"Cannot return null from a non-@Nullable component method"));
            CommentFragment_MembersInjector.injectViewModelFactory(
                    instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),"Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The base fields, then a second validator field, then the view model factory.
         */
        @CanIgnoreReturnValue
        private DonationFragment injectDonationFragment(DonationFragment instance) {
            BaseFragment_MembersInjector.injectValidatorBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideValidator(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectAppPreferences(
                    instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectLocationManager(
                    instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSessionBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideSession(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
                    instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(),"Cannot return null from a non-@Nullable component method"));
            DonationFragment_MembersInjector.injectValidator(
                    instance, Preconditions.checkNotNull(applicationComponent.provideValidator(),"Cannot return null from a non-@Nullable component method"));
            DonationFragment_MembersInjector.injectViewModelFactory(
                    instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),"Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Only the base fields and a view model factory.
         */
        @CanIgnoreReturnValue
        private PrayFragment injectPrayFragment(PrayFragment instance) {
            BaseFragment_MembersInjector.injectValidatorBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideValidator(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
            BaseFragment_MembersInjector.injectAppPreferences(
                    instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectLocationManager(
                    instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectSessionBase(
                    instance, Preconditions.checkNotNull(applicationComponent.provideSession(),"Cannot return null from a non-@Nullable component method"));
            BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
                    instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(),"Cannot return null from a non-@Nullable component method"));
            PrayFragment_MembersInjector.injectViewModelFactory(
                    instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),"Cannot return null from a non-@Nullable component method"));
            return instance;
        }
    }
}
