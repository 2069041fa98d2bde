package com.gallarex.di.component;
import com.gallarex.ui.authentication.fragment.LoginFragment;
import com.gallarex.ui.authentication.fragment.LoginFragment_MembersInjector;
import com.gallarex.ui.authentication.fragment.SelectCountryFragment;
import com.gallarex.ui.authentication.fragment.SignupEmailFragment;
import com.gallarex.ui.authentication.fragment.SignupEmailFragment_MembersInjector;
import com.gallarex.ui.authentication.fragment.SignupFinguareAuthanticationFragment;
import com.gallarex.ui.authentication.fragment.SignupNameFragment;
import com.gallarex.ui.authentication.fragment.SignupNameFragment_MembersInjector;
import com.gallarex.ui.authentication.fragment.SignupPhoneFragment;
import com.gallarex.ui.authentication.fragment.SignupPhoneVerificationFragment;
import com.gallarex.ui.authentication.fragment.SignupReferralFragment;
import com.gallarex.ui.authentication.fragment.SignupTermsAndConditionsFragment;
import com.gallarex.ui.base.BaseFragment_MembersInjector;
import com.gallarex.ui.chat.fragment.ChatFragment;
import com.gallarex.ui.chat.fragment.RecentChatFragment;
import com.gallarex.ui.checkreality.fragment.CheckRealityFragment;
import com.gallarex.ui.commonpost.fragment.FriendsTagFragment;
import com.gallarex.ui.commonpost.fragment.PlacesAutoCompleteFragment;
import com.gallarex.ui.commonpost.fragment.SelectScorePostFragment;
import com.gallarex.ui.commonpost.fragment.SimpleCreatePostFragment;
import com.gallarex.ui.dream.fragment.DreamCreatePostFragment;
import com.gallarex.ui.dream.fragment.DreamRealityPostFragment;
import com.gallarex.ui.expectation.fragment.ExpecatationCreatePostFragment;
import com.gallarex.ui.expectation.fragment.ExpecatationRealityPostFragment;
import com.gallarex.ui.home.fragment.CommentFragment;
import com.gallarex.ui.home.fragment.HomePostFragment;
import com.gallarex.ui.home.fragment.ListingFriendsFragment;
import com.gallarex.ui.home.fragment.NotificationFragment;
import com.gallarex.ui.home.fragment.PostListingPagerFragment;
import com.gallarex.ui.home.fragment.SeeOriganalPostDreamFragment;
import com.gallarex.ui.home.fragment.SeeOriganalPostFragment;
import com.gallarex.ui.home.fragment.UserGuide;
import com.gallarex.ui.imagePicker.fragment.ImageAndVideoSelectionFragment;
import com.gallarex.ui.imagePicker.fragment.ImageCutterFragment;
import com.gallarex.ui.imagePicker.fragment.VideoCutterFragment;
import com.gallarex.ui.imagePicker.fragment.VideoTrimmerFragment;
import com.gallarex.ui.invite.fragment.InviteFriendsFragment;
import com.gallarex.ui.karma.fragment.KarmaCreatePostFragment;
import com.gallarex.ui.manager.Navigator;
import com.gallarex.ui.profile.fragment.AboutUsFragment;
import com.gallarex.ui.profile.fragment.BlockUserFragment;
import com.gallarex.ui.profile.fragment.DonationFragment;
import com.gallarex.ui.profile.fragment.EditPhoneFragment;
import com.gallarex.ui.profile.fragment.EditPhoneVerificationFragment;
import com.gallarex.ui.profile.fragment.EditProfileFragment;
import com.gallarex.ui.profile.fragment.FaqFragment;
import com.gallarex.ui.profile.fragment.GetHelpFragment;
import com.gallarex.ui.profile.fragment.MyFriendsFragment;
import com.gallarex.ui.profile.fragment.MyFriendsRequestSubFragment;
import com.gallarex.ui.profile.fragment.MyFriendsSubFragment;
import com.gallarex.ui.profile.fragment.MyPostFragment;
import com.gallarex.ui.profile.fragment.MyPostNewFragment;
import com.gallarex.ui.profile.fragment.MyPostSubFragment;
import com.gallarex.ui.profile.fragment.OtherFriendsFragment;
import com.gallarex.ui.profile.fragment.OtherProfileFragment;
import com.gallarex.ui.profile.fragment.PostDetailsNotificationFragment;
import com.gallarex.ui.profile.fragment.PrayFragment;
import com.gallarex.ui.profile.fragment.PrivacyPolicyFragment;
import com.gallarex.ui.profile.fragment.ProfileFragment;
import com.gallarex.ui.profile.fragment.ReferralFriendFragment;
import com.gallarex.ui.profile.fragment.SearchByFragment;
import com.gallarex.ui.profile.fragment.SearchByPostFragment;
import com.gallarex.ui.profile.fragment.SearchByUserFragment;
import com.gallarex.ui.profile.fragment.TermCondiFragment;
import com.gallarex.ui.score.fragment.MyScoreExpectationFragment;
import com.gallarex.ui.score.fragment.MyScoreFragment;
import com.gallarex.ui.score.fragment.MyScorePredicationFragment;
import com.gallarex.ui.score.fragment.MyScoreResolutionFragment;
import com.gallarex.ui.superconnection.fragment.SuperConnectionCreatePostFragment;
import com.gallarex.ui.walkthourgh.fragment.WalkThuFragment;
import com.gallarex.ui.walkthourgh.fragment.WebPageFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for activity-scoped injection. Fragment-level injection goes through the inner
 * FragmentComponentImpl, which reads its dependencies from applicationComponent and
 * navigator$app_releaseProvider. Both fields must be set before any inject call runs, or the first
 * dereference throws a NullPointerException.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Parent component that supplies the app-wide objects: validator, preferences, location manager,
   * session, user repository and view model factory. Each value it returns is checked for null at
   * the point of injection, not when the component is built.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Each injection calls get() on this provider once. Whether fragments share one Navigator or get
   * a new one each time depends on how the provider was bound, not on this class.
   */
  private Provider<Navigator> navigator$app_releaseProvider;

  /**
   * Subcomponent that fills fields in fragments. Each public inject overload hands off to a
   * private helper that sets the fields. Because the overloads are chosen at compile time by
   * static type, pass the concrete fragment type; a reference typed as a supertype will not
   * resolve to these overloads.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    @Override
    public void inject(SignupEmailFragment signupEmailFragment) {
      // Delegates to the helper below. It sets the six base fragment fields first, then the two
      // fields declared on SignupEmailFragment itself.
      injectSignupEmailFragment(signupEmailFragment);
    }

    @Override
    public void inject(SignupPhoneFragment signupPhoneFragment) {
      // Forwards to a helper defined elsewhere in this class, which fills the fragment's fields
      // the same way the helpers below do.
      injectSignupPhoneFragment(signupPhoneFragment);
    }

    @Override
    public void inject(SignupPhoneVerificationFragment signupPhoneVerificationFragment) {
      injectSignupPhoneVerificationFragment(signupPhoneVerificationFragment);
    }

    @Override
    public void inject(SignupReferralFragment signupReferralFragment) {
      injectSignupReferralFragment(signupReferralFragment);
    }

    @Override
    public void inject(SignupFinguareAuthanticationFragment signupFinguareAuthanticationFragment) {
      injectSignupFinguareAuthanticationFragment(signupFinguareAuthanticationFragment);
    }

    @Override
    public void inject(SignupTermsAndConditionsFragment signupTermsAndConditionsFragment) {
      injectSignupTermsAndConditionsFragment(signupTermsAndConditionsFragment);
    }

    @Override
    public void inject(InviteFriendsFragment inviteFriendsFragment) {
      injectInviteFriendsFragment(inviteFriendsFragment);
    }

    @Override
    public void inject(NotificationFragment notificationFragment) {
      injectNotificationFragment(notificationFragment);
    }

    @Override
    public void inject(CommentFragment commentFragment) {
      injectCommentFragment(commentFragment);
    }

    @Override
    public void inject(DonationFragment donationFragment) {
      injectDonationFragment(donationFragment);
    }

    @Override
    public void inject(PrayFragment prayFragment) {
      injectPrayFragment(prayFragment);
    }

    @Override
    public void inject(ReferralFriendFragment referralFriendFragment) {
      injectReferralFriendFragment(referralFriendFragment);
    }

    @Override
    public void inject(MyFriendsFragment myFriendsFragment) {
      injectMyFriendsFragment(myFriendsFragment);
    }

    @Override
    public void inject(MyFriendsSubFragment myFriendsSubFragment) {
      injectMyFriendsSubFragment(myFriendsSubFragment);
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    @Override
    public void inject(EditProfileFragment editProfileFragment) {
      injectEditProfileFragment(editProfileFragment);
    }

    @Override
    public void inject(BlockUserFragment blockUserFragment) {
      injectBlockUserFragment(blockUserFragment);
    }

    @Override
    public void inject(GetHelpFragment getHelpFragment) {
      injectGetHelpFragment(getHelpFragment);
    }

    @Override
    public void inject(FaqFragment faqFragment) {
      injectFaqFragment(faqFragment);
    }

    @Override
    public void inject(TermCondiFragment termCondiFragment) {
      injectTermCondiFragment(termCondiFragment);
    }

    @Override
    public void inject(HomePostFragment homePostFragment) {
      injectHomePostFragment(homePostFragment);
    }

    @Override
    public void inject(MyPostFragment myPostFragment) {
      injectMyPostFragment(myPostFragment);
    }

    @Override
    public void inject(MyPostSubFragment myPostSubFragment) {
      injectMyPostSubFragment(myPostSubFragment);
    }

    @Override
    public void inject(SearchByFragment serachByFragment) {
      injectSearchByFragment(serachByFragment);
    }

    @Override
    public void inject(SearchByPostFragment seacrByPostFragment) {
      injectSearchByPostFragment(seacrByPostFragment);
    }

    @Override
    public void inject(SearchByUserFragment searchByUserFragment) {
      injectSearchByUserFragment(searchByUserFragment);
    }

    @Override
    public void inject(OtherProfileFragment otherProfileFragment) {
      injectOtherProfileFragment(otherProfileFragment);
    }

    @Override
    public void inject(MyScoreFragment myScoreFragment) {
      injectMyScoreFragment(myScoreFragment);
    }

    @Override
    public void inject(MyScoreExpectationFragment myScoreExpectionFragment) {
      injectMyScoreExpectationFragment(myScoreExpectionFragment);
    }

    @Override
    public void inject(MyScorePredicationFragment myScorePredicationFragment) {
      injectMyScorePredicationFragment(myScorePredicationFragment);
    }

    @Override
    public void inject(ExpecatationCreatePostFragment expecatationCreatePostFragment) {
      injectExpecatationCreatePostFragment(expecatationCreatePostFragment);
    }

    @Override
    public void inject(CheckRealityFragment checkRealityFragment) {
      injectCheckRealityFragment(checkRealityFragment);
    }

    @Override
    public void inject(ExpecatationRealityPostFragment expecatationRealityPostFragment) {
      injectExpecatationRealityPostFragment(expecatationRealityPostFragment);
    }

    @Override
    public void inject(SelectScorePostFragment selectScorePostFragment) {
      injectSelectScorePostFragment(selectScorePostFragment);
    }

    @Override
    public void inject(FriendsTagFragment friendsFragment) {
      injectFriendsTagFragment(friendsFragment);
    }

    @Override
    public void inject(SuperConnectionCreatePostFragment superConnectionCreatePostFragment) {
      injectSuperConnectionCreatePostFragment(superConnectionCreatePostFragment);
    }

    @Override
    public void inject(KarmaCreatePostFragment karmaCreatePostFragment) {
      injectKarmaCreatePostFragment(karmaCreatePostFragment);
    }

    @Override
    public void inject(AboutUsFragment aboutUsFragment) {
      injectAboutUsFragment(aboutUsFragment);
    }

    @Override
    public void inject(PrivacyPolicyFragment privacyPolicyFragment) {
      injectPrivacyPolicyFragment(privacyPolicyFragment);
    }

    @Override
    public void inject(SelectCountryFragment selectCountryFragment) {
      injectSelectCountryFragment(selectCountryFragment);
    }

    @Override
    public void inject(MyPostNewFragment myPostNewFragment) {
      injectMyPostNewFragment(myPostNewFragment);
    }

    @Override
    public void inject(SimpleCreatePostFragment simpleCreatePostFragment) {
      injectSimpleCreatePostFragment(simpleCreatePostFragment);
    }

    @Override
    public void inject(MyFriendsRequestSubFragment myFriendsRequestSubFragment) {
      injectMyFriendsRequestSubFragment(myFriendsRequestSubFragment);
    }

    @Override
    public void inject(VideoTrimmerFragment videoTrimmerFragment) {
      injectVideoTrimmerFragment(videoTrimmerFragment);
    }

    @Override
    public void inject(VideoCutterFragment videoCutterFragment) {
      injectVideoCutterFragment(videoCutterFragment);
    }

    @Override
    public void inject(ImageAndVideoSelectionFragment imageAndVideoSelectionFragment) {
      injectImageAndVideoSelectionFragment(imageAndVideoSelectionFragment);
    }

    @Override
    public void inject(ImageCutterFragment imageCutterFragment) {
      injectImageCutterFragment(imageCutterFragment);
    }

    @Override
    public void inject(PlacesAutoCompleteFragment placesAutoCompleteFragment) {
      injectPlacesAutoCompleteFragment(placesAutoCompleteFragment);
    }

    @Override
    public void inject(EditPhoneFragment editPhoneFragment) {
      injectEditPhoneFragment(editPhoneFragment);
    }

    @Override
    public void inject(EditPhoneVerificationFragment editPhoneVerificationFragment) {
      injectEditPhoneVerificationFragment(editPhoneVerificationFragment);
    }

    @Override
    public void inject(SeeOriganalPostFragment seeOriganalPostFragment) {
      injectSeeOriganalPostFragment(seeOriganalPostFragment);
    }

    @Override
    public void inject(MyScoreResolutionFragment myScoreResolutionFragment) {
      injectMyScoreResolutionFragment(myScoreResolutionFragment);
    }

    @Override
    public void inject(DreamCreatePostFragment dreamCreatePostFragment) {
      injectDreamCreatePostFragment(dreamCreatePostFragment);
    }

    @Override
    public void inject(DreamRealityPostFragment dreamRealityPostFragment) {
      injectDreamRealityPostFragment(dreamRealityPostFragment);
    }

    @Override
    public void inject(SeeOriganalPostDreamFragment seeOriganalPostDreamFragment) {
      injectSeeOriganalPostDreamFragment(seeOriganalPostDreamFragment);
    }

    @Override
    public void inject(UserGuide userGuide) {
      injectUserGuide(userGuide);
    }

    @Override
    public void inject(WalkThuFragment walkThuFragment) {
      injectWalkThuFragment(walkThuFragment);
    }

    @Override
    public void inject(WebPageFragment webPageFragment) {
      injectWebPageFragment(webPageFragment);
    }

    @Override
    public void inject(PostDetailsNotificationFragment postDetailsNotificationFragment) {
      injectPostDetailsNotificationFragment(postDetailsNotificationFragment);
    }

    @Override
    public void inject(ListingFriendsFragment listingFriendsFragment) {
      injectListingFriendsFragment(listingFriendsFragment);
    }

    @Override
    public void inject(PostListingPagerFragment postListingPagerFragment) {
      injectPostListingPagerFragment(postListingPagerFragment);
    }

    @Override
    public void inject(OtherFriendsFragment otherFriendsFragment) {
      injectOtherFriendsFragment(otherFriendsFragment);
    }

    @Override
    public void inject(RecentChatFragment recentChatFragment) {
      injectRecentChatFragment(recentChatFragment);
    }

    @Override
    public void inject(ChatFragment chatFragment) {
      injectChatFragment(chatFragment);
    }

    /**
     * Nothing in the code shown calls this helper, because there is no public inject overload for
     * SignupNameFragment here. Fragments of that type get their fields filled only if some other
     * path calls it.
     */
    @CanIgnoreReturnValue
    private SignupNameFragment injectSignupNameFragment(SignupNameFragment instance) {
    // Base fields are set first and in a fixed order. A null from any parent provider fails right
    // here with the given message, and fields later in the sequence are left unset. The fragment
    // can end up half injected, so don't catch and ignore this failure.
    BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
    // The navigator is not null-checked here, unlike the other values. That is because it comes
    // from a provider, not from a method on the parent component.
    BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
    // The validator is fetched a second time for the subclass field. If the parent hands out a new
    // instance on each call, the base field and this field hold different objects. If it hands out
    // one shared instance, they hold the same object.
    SignupNameFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
    SignupNameFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    // The same instance is returned so callers can chain calls. @CanIgnoreReturnValue marks the
    // result as optional to use.
    return instance;
  }

    /**
     * This one also has no public inject overload in the code shown. Apart from the injector class
     * used for the last two fields, its steps match injectSignupNameFragment.
     */
    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment(LoginFragment instance) {
    BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
    // These go through LoginFragment_MembersInjector because the validator and view model factory
    // fields are declared on LoginFragment, not on the base fragment.
    LoginFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
    LoginFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

    /**
     * Reached through inject(SignupEmailFragment). It follows the same base-then-subclass order as
     * the other helpers.
     */
    @CanIgnoreReturnValue
    private SignupEmailFragment injectSignupEmailFragment(SignupEmailFragment instance) {
    BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
    // The subclass fields here are set factory first, then validator, which is the reverse of the
    // order in the two helpers above. The order matters only if a setter in the injector class
    // reads the other field.
    SignupEmailFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    SignupEmailFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  }
}
