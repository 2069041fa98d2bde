/*
 * Per-fragment Dagger graph created through ActivityComponent.plus with a FragmentModule that
 * holds the fragment. It injects the listed fragments using bindings from FragmentModule, from
 * ActivityModule and from what ApplicationComponent exposes. The application and activity
 * components therefore have to exist before any fragment is injected.
 */
package com.gallarex.di.component

import com.gallarex.di.PerFragment
import com.gallarex.di.module.FragmentModule
import com.gallarex.ui.authentication.fragment.LoginFragment
import com.gallarex.ui.authentication.fragment.SelectCountryFragment
import com.gallarex.ui.authentication.fragment.SignupEmailFragment
import com.gallarex.ui.authentication.fragment.SignupFinguareAuthanticationFragment
import com.gallarex.ui.authentication.fragment.SignupNameFragment
import com.gallarex.ui.authentication.fragment.SignupPhoneFragment
import com.gallarex.ui.authentication.fragment.SignupPhoneVerificationFragment
import com.gallarex.ui.authentication.fragment.SignupReferralFragment
import com.gallarex.ui.authentication.fragment.SignupTermsAndConditionsFragment
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.chat.fragment.ChatFragment
import com.gallarex.ui.chat.fragment.RecentChatFragment
import com.gallarex.ui.checkreality.fragment.CheckRealityFragment
import com.gallarex.ui.commonpost.fragment.FriendsTagFragment
import com.gallarex.ui.commonpost.fragment.PlacesAutoCompleteFragment
import com.gallarex.ui.commonpost.fragment.SelectScorePostFragment
import com.gallarex.ui.commonpost.fragment.SimpleCreatePostFragment
import com.gallarex.ui.dream.fragment.DreamCreatePostFragment
import com.gallarex.ui.dream.fragment.DreamRealityPostFragment
import com.gallarex.ui.expectation.fragment.ExpecatationCreatePostFragment
import com.gallarex.ui.expectation.fragment.ExpecatationRealityPostFragment
import com.gallarex.ui.home.fragment.CommentFragment
import com.gallarex.ui.home.fragment.HomePostFragment
import com.gallarex.ui.home.fragment.ListingFriendsFragment
import com.gallarex.ui.home.fragment.NotificationFragment
import com.gallarex.ui.home.fragment.PostListingPagerFragment
import com.gallarex.ui.home.fragment.SeeOriganalPostDreamFragment
import com.gallarex.ui.home.fragment.SeeOriganalPostFragment
import com.gallarex.ui.home.fragment.UserGuide
import com.gallarex.ui.imagePicker.fragment.ImageAndVideoSelectionFragment
import com.gallarex.ui.imagePicker.fragment.ImageCutterFragment
import com.gallarex.ui.imagePicker.fragment.VideoCutterFragment
import com.gallarex.ui.imagePicker.fragment.VideoTrimmerFragment
import com.gallarex.ui.invite.fragment.InviteFriendsFragment
import com.gallarex.ui.karma.fragment.KarmaCreatePostFragment
import com.gallarex.ui.profile.fragment.AboutUsFragment
import com.gallarex.ui.profile.fragment.BlockUserFragment
import com.gallarex.ui.profile.fragment.DonationFragment
import com.gallarex.ui.profile.fragment.EditPhoneFragment
import com.gallarex.ui.profile.fragment.EditPhoneVerificationFragment
import com.gallarex.ui.profile.fragment.EditProfileFragment
import com.gallarex.ui.profile.fragment.FaqFragment
import com.gallarex.ui.profile.fragment.GetHelpFragment
import com.gallarex.ui.profile.fragment.MyFriendsFragment
import com.gallarex.ui.profile.fragment.MyFriendsRequestSubFragment
import com.gallarex.ui.profile.fragment.MyFriendsSubFragment
import com.gallarex.ui.profile.fragment.MyPostFragment
import com.gallarex.ui.profile.fragment.MyPostNewFragment
import com.gallarex.ui.profile.fragment.MyPostSubFragment
import com.gallarex.ui.profile.fragment.OtherFriendsFragment
import com.gallarex.ui.profile.fragment.OtherProfileFragment
import com.gallarex.ui.profile.fragment.PostDetailsNotificationFragment
import com.gallarex.ui.profile.fragment.PrayFragment
import com.gallarex.ui.profile.fragment.PrivacyPolicyFragment
import com.gallarex.ui.profile.fragment.ProfileFragment
import com.gallarex.ui.profile.fragment.ReferralFriendFragment
import com.gallarex.ui.profile.fragment.SearchByFragment
import com.gallarex.ui.profile.fragment.SearchByPostFragment
import com.gallarex.ui.profile.fragment.SearchByUserFragment
import com.gallarex.ui.profile.fragment.TermCondiFragment
import com.gallarex.ui.score.fragment.MyScoreExpectationFragment
import com.gallarex.ui.score.fragment.MyScoreFragment
import com.gallarex.ui.score.fragment.MyScorePredicationFragment
import com.gallarex.ui.score.fragment.MyScoreResolutionFragment
import com.gallarex.ui.superconnection.fragment.SuperConnectionCreatePostFragment
import com.gallarex.ui.walkthourgh.fragment.WalkThuFragment
import com.gallarex.ui.walkthourgh.fragment.WebPageFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [FragmentModule::class])
interface FragmentComponent {
    /**
     * Returns exactly the fragment passed to the FragmentModule constructor.
     */
    fun baseFragment(): BaseFragment

    /**
     * The member-injection overload is picked by the argument's static type. A call with a
     * reference typed as BaseFragment finds no overload and does not compile, so each fragment
     * passes itself. Fields declared in superclasses are injected too.
     */
    fun inject(loginFragment: LoginFragment)
    /**
     * Types that need an AppCompatActivity and a Context, such as FbHelper, GooglePlus and
     * TwitterHelper, can be injected into these fragments. ActivityModule binds the activity and
     * ApplicationComponent exposes the Context.
     */
    fun inject(signupNameFragment: SignupNameFragment)
    fun inject(signupEmailFragment: SignupEmailFragment)
    fun inject(signupPhoneFragment: SignupPhoneFragment)
    fun inject(signupPhoneVerificationFragment: SignupPhoneVerificationFragment)
    fun inject(signupReferralFragment: SignupReferralFragment)
    fun inject(signupFinguareAuthanticationFragment: SignupFinguareAuthanticationFragment)
    fun inject(signupTermsAndConditionsFragment: SignupTermsAndConditionsFragment)
    /**
     * A FragmentManager injected here is the activity's supportFragmentManager from
     * ActivityModule, not the fragment's child manager, so transactions through it act on the
     * activity's fragments.
     */
    fun inject(inviteFriendsFragment: InviteFriendsFragment)
    fun inject(notificationFragment: NotificationFragment)
    fun inject(commentFragment: CommentFragment)
    fun inject(donationFragment: DonationFragment)
    fun inject(prayFragment: PrayFragment)
    fun inject(referralFriendFragment: ReferralFriendFragment)
    fun inject(myFriendsFragment: MyFriendsFragment)
    fun inject(myFriendsSubFragment: MyFriendsSubFragment)
    fun inject(profileFragment: ProfileFragment)
    fun inject(editProfileFragment: EditProfileFragment)
    fun inject(blockUserFragment: BlockUserFragment)
    fun inject(getHelpFragment: GetHelpFragment)
    fun inject(faqFragment: FaqFragment)
    fun inject(termCondiFragment: TermCondiFragment)
    /**
     * Repositories injected here are the singletons from ServiceModule, shared with every other
     * screen. A Retrofit service such as PostService is not exposed by ApplicationComponent, so it
     * cannot be injected here directly.
     */
    fun inject(homePostFragment: HomePostFragment)
    fun inject(myPostFragment: MyPostFragment)
    fun inject(myPostSubFragment: MyPostSubFragment)
    /**
     * Dagger ignores parameter names here; only the parameter type selects the injector.
     */
    fun inject(serachByFragment: SearchByFragment)
    fun inject(seacrByPostFragment: SearchByPostFragment)
    fun inject(searchByUserFragment: SearchByUserFragment)
    fun inject(otherProfileFragment: OtherProfileFragment)
    fun inject(myScoreFragment: MyScoreFragment)
    fun inject(myScoreExpectionFragment: MyScoreExpectationFragment)
    fun inject(myScorePredicationFragment: MyScorePredicationFragment)
    /**
     * No ViewModel is bound in this component; ViewModels are obtained through the
     * ViewModelProvider.Factory that ApplicationComponent exposes.
     */
    fun inject(expecatationCreatePostFragment: ExpecatationCreatePostFragment)
    fun inject(checkRealityFragment: CheckRealityFragment)
    fun inject(expecatationRealityPostFragment: ExpecatationRealityPostFragment)
    fun inject(selectScorePostFragment: SelectScorePostFragment)
    fun inject(friendsFragment: FriendsTagFragment)
    fun inject(superConnectionCreatePostFragment: SuperConnectionCreatePostFragment)
    fun inject(karmaCreatePostFragment: KarmaCreatePostFragment)
    fun inject(aboutUsFragment: AboutUsFragment)
    fun inject(privacyPolicyFragment: PrivacyPolicyFragment)
    fun inject(selectCountryFragment: SelectCountryFragment)
    fun inject(myPostNewFragment: MyPostNewFragment)
    fun inject(simpleCreatePostFragment: SimpleCreatePostFragment)
    fun inject(myFriendsRequestSubFragment: MyFriendsRequestSubFragment)
    /**
     * A plain Int injected into any of these fragments resolves to R.id.placeHolder, the only
     * unqualified Int binding in ActivityModule.
     */
    fun inject(videoTrimmerFragment: VideoTrimmerFragment)
    fun inject(videoCutterFragment: VideoCutterFragment)
    fun inject(imageAndVideoSelectionFragment: ImageAndVideoSelectionFragment)
    fun inject(imageCutterFragment: ImageCutterFragment)
    fun inject(placesAutoCompleteFragment: PlacesAutoCompleteFragment)
    fun inject(editPhoneFragment: EditPhoneFragment)
    fun inject(editPhoneVerificationFragment: EditPhoneVerificationFragment)
    fun inject(seeOriganalPostFragment: SeeOriganalPostFragment)
    fun inject(myScoreResolutionFragment: MyScoreResolutionFragment)
    fun inject(dreamCreatePostFragment: DreamCreatePostFragment)
    fun inject(dreamRealityPostFragment: DreamRealityPostFragment)
    fun inject(seeOriganalPostDreamFragment: SeeOriganalPostDreamFragment)
    /**
     * These overloads compile only because each takes a distinct type, so listing the same
     * fragment type twice fails.
     */
    fun inject(userGuide: UserGuide)
    fun inject(walkThuFragment: WalkThuFragment)
    fun inject(webPageFragment: WebPageFragment)
    fun inject(postDetailsNotificationFragment: PostDetailsNotificationFragment)
    fun inject(listingFriendsFragment: ListingFriendsFragment)
    fun inject(postListingPagerFragment: PostListingPagerFragment)
    fun inject(otherFriendsFragment: OtherFriendsFragment)
    fun inject(recentChatFragment: RecentChatFragment)
    fun inject(chatFragment: ChatFragment)
}
