/*
 * Wires the per-activity object graph with Dagger's runtime helpers. A Builder collects the
 * ApplicationComponent and the BaseActivity, and build() checks both before constructing the
 * component. initialize() then chains activity-scoped providers: the activity feeds the module's
 * androidx FragmentManager, placeholder Integer and Navigator; the first two feed the app's own
 * FragmentManager, which feeds FragmentHandler and then FragmentNavigationFactory. Each
 * inject(...) overload fills one screen's fields, base-class members first, either from those
 * scoped providers or straight from ApplicationComponent, and checks every application value for
 * null. plus(FragmentModule) opens an inner fragment component that shares the activity-scoped
 * providers, so every fragment injected through one activity component gets the same Navigator.
 */
package com.gallarex.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import com.gallarex.di.module.ActivityModule;
import com.gallarex.di.module.ActivityModule_AppCompactActivityFactory;
import com.gallarex.di.module.ActivityModule_FragmentHandler$app_releaseFactory;
import com.gallarex.di.module.ActivityModule_FragmentManager$app_releaseFactory;
import com.gallarex.di.module.ActivityModule_Navigator$app_releaseFactory;
import com.gallarex.di.module.ActivityModule_PlaceHolder$app_releaseFactory;
import com.gallarex.di.module.FragmentModule;
import com.gallarex.di.module.FragmentModule_ProvideBaseFragment$app_releaseFactory;
import com.gallarex.facebookhalper.FbHelper;
import com.gallarex.facebookhalper.FbHelper_Factory;
import com.gallarex.googleplus.GooglePlus;
import com.gallarex.googleplus.GooglePlus_Factory;
import com.gallarex.twitter.TwitterHelper;
import com.gallarex.twitter.TwitterHelper_Factory;
import com.gallarex.ui.authentication.AuthenticationActivity;
import com.gallarex.ui.authentication.AuthenticationActivity_MembersInjector;
import com.gallarex.ui.authentication.AuthenticationSignupActivity;
import com.gallarex.ui.authentication.fragment.LoginFragment;
import com.gallarex.ui.authentication.fragment.LoginFragment_MembersInjector;
import com.gallarex.ui.authentication.fragment.SelectCountryFragment;
import com.gallarex.ui.authentication.fragment.SignupEmailFragment;
import com.gallarex.ui.authentication.fragment.SignupEmailFragment_MembersInjector;
import com.gallarex.ui.authentication.fragment.SignupFinguareAuthanticationFragment;
import com.gallarex.ui.authentication.fragment.SignupFinguareAuthanticationFragment_MembersInjector;
import com.gallarex.ui.authentication.fragment.SignupNameFragment;
import com.gallarex.ui.authentication.fragment.SignupNameFragment_MembersInjector;
import com.gallarex.ui.authentication.fragment.SignupPhoneFragment;
import com.gallarex.ui.authentication.fragment.SignupPhoneFragment_MembersInjector;
import com.gallarex.ui.authentication.fragment.SignupPhoneVerificationFragment;
import com.gallarex.ui.authentication.fragment.SignupPhoneVerificationFragment_MembersInjector;
import com.gallarex.ui.authentication.fragment.SignupReferralFragment;
import com.gallarex.ui.authentication.fragment.SignupReferralFragment_MembersInjector;
import com.gallarex.ui.authentication.fragment.SignupTermsAndConditionsFragment;
import com.gallarex.ui.authentication.fragment.SignupTermsAndConditionsFragment_MembersInjector;
import com.gallarex.ui.base.BaseActivity;
import com.gallarex.ui.base.BaseActivity_MembersInjector;
import com.gallarex.ui.base.BaseFragment;
import com.gallarex.ui.base.BaseFragment_MembersInjector;
import com.gallarex.ui.chat.fragment.ChatFragment;
import com.gallarex.ui.chat.fragment.ChatFragment_MembersInjector;
import com.gallarex.ui.chat.fragment.RecentChatFragment;
import com.gallarex.ui.chat.fragment.RecentChatFragment_MembersInjector;
import com.gallarex.ui.checkreality.fragment.CheckRealityFragment;
import com.gallarex.ui.checkreality.fragment.CheckRealityFragment_MembersInjector;
import com.gallarex.ui.commonpost.activity.IsolatedImageActivity;
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoActivity;
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoListActivity;
import com.gallarex.ui.commonpost.fragment.FriendsTagFragment;
import com.gallarex.ui.commonpost.fragment.FriendsTagFragment_MembersInjector;
import com.gallarex.ui.commonpost.fragment.PlacesAutoCompleteFragment;
import com.gallarex.ui.commonpost.fragment.SelectScorePostFragment;
import com.gallarex.ui.commonpost.fragment.SimpleCreatePostFragment;
import com.gallarex.ui.commonpost.fragment.SimpleCreatePostFragment_MembersInjector;
import com.gallarex.ui.dream.fragment.DreamCreatePostFragment;
import com.gallarex.ui.dream.fragment.DreamCreatePostFragment_MembersInjector;
import com.gallarex.ui.dream.fragment.DreamRealityPostFragment;
import com.gallarex.ui.dream.fragment.DreamRealityPostFragment_MembersInjector;
import com.gallarex.ui.expectation.IsolatedCheckRealityActivity;
import com.gallarex.ui.expectation.IsolatedCreatePostActivity;
import com.gallarex.ui.expectation.fragment.ExpecatationCreatePostFragment;
import com.gallarex.ui.expectation.fragment.ExpecatationCreatePostFragment_MembersInjector;
import com.gallarex.ui.expectation.fragment.ExpecatationRealityPostFragment;
import com.gallarex.ui.expectation.fragment.ExpecatationRealityPostFragment_MembersInjector;
import com.gallarex.ui.home.HomeActivity;
import com.gallarex.ui.home.IsolatedCloseActivity;
import com.gallarex.ui.home.fragment.CommentFragment;
import com.gallarex.ui.home.fragment.CommentFragment_MembersInjector;
import com.gallarex.ui.home.fragment.HomePostFragment;
import com.gallarex.ui.home.fragment.HomePostFragment_MembersInjector;
import com.gallarex.ui.home.fragment.ListingFriendsFragment;
import com.gallarex.ui.home.fragment.NotificationFragment;
import com.gallarex.ui.home.fragment.NotificationFragment_MembersInjector;
import com.gallarex.ui.home.fragment.PostListingPagerFragment;
import com.gallarex.ui.home.fragment.PostListingPagerFragment_MembersInjector;
import com.gallarex.ui.home.fragment.SeeOriganalPostDreamFragment;
import com.gallarex.ui.home.fragment.SeeOriganalPostDreamFragment_MembersInjector;
import com.gallarex.ui.home.fragment.SeeOriganalPostFragment;
import com.gallarex.ui.home.fragment.SeeOriganalPostFragment_MembersInjector;
import com.gallarex.ui.home.fragment.UserGuide;
import com.gallarex.ui.imagePicker.ImagePickerActivity;
import com.gallarex.ui.imagePicker.IsolatedImagePIckActivity;
import com.gallarex.ui.imagePicker.fragment.ImageAndVideoSelectionFragment;
import com.gallarex.ui.imagePicker.fragment.ImageCutterFragment;
import com.gallarex.ui.imagePicker.fragment.VideoCutterFragment;
import com.gallarex.ui.imagePicker.fragment.VideoTrimmerFragment;
import com.gallarex.ui.invite.InviteActivity;
import com.gallarex.ui.invite.fragment.InviteFriendsFragment;
import com.gallarex.ui.invite.fragment.InviteFriendsFragment_MembersInjector;
import com.gallarex.ui.karma.fragment.KarmaCreatePostFragment;
import com.gallarex.ui.karma.fragment.KarmaCreatePostFragment_MembersInjector;
import com.gallarex.ui.manager.ActivityStarter;
import com.gallarex.ui.manager.ActivityStarter_Factory;
import com.gallarex.ui.manager.FragmentHandler;
import com.gallarex.ui.manager.FragmentManager_Factory;
import com.gallarex.ui.manager.FragmentNavigationFactory;
import com.gallarex.ui.manager.FragmentNavigationFactory_Factory;
import com.gallarex.ui.manager.Navigator;
import com.gallarex.ui.profile.EditPhoneActivity;
import com.gallarex.ui.profile.IsolatedProfileActivity;
import com.gallarex.ui.profile.fragment.AboutUsFragment;
import com.gallarex.ui.profile.fragment.BlockUserFragment;
import com.gallarex.ui.profile.fragment.BlockUserFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.DonationFragment;
import com.gallarex.ui.profile.fragment.DonationFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.EditPhoneFragment;
import com.gallarex.ui.profile.fragment.EditPhoneFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.EditPhoneVerificationFragment;
import com.gallarex.ui.profile.fragment.EditPhoneVerificationFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.EditProfileFragment;
import com.gallarex.ui.profile.fragment.EditProfileFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.FaqFragment;
import com.gallarex.ui.profile.fragment.FaqFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.GetHelpFragment;
import com.gallarex.ui.profile.fragment.GetHelpFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.MyFriendsFragment;
import com.gallarex.ui.profile.fragment.MyFriendsRequestSubFragment;
import com.gallarex.ui.profile.fragment.MyFriendsRequestSubFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.MyFriendsSubFragment;
import com.gallarex.ui.profile.fragment.MyFriendsSubFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.MyPostFragment;
import com.gallarex.ui.profile.fragment.MyPostNewFragment;
import com.gallarex.ui.profile.fragment.MyPostNewFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.MyPostSubFragment;
import com.gallarex.ui.profile.fragment.MyPostSubFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.OtherFriendsFragment;
import com.gallarex.ui.profile.fragment.OtherFriendsFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.OtherProfileFragment;
import com.gallarex.ui.profile.fragment.OtherProfileFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.PostDetailsNotificationFragment;
import com.gallarex.ui.profile.fragment.PostDetailsNotificationFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.PrayFragment;
import com.gallarex.ui.profile.fragment.PrayFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.PrivacyPolicyFragment;
import com.gallarex.ui.profile.fragment.ProfileFragment;
import com.gallarex.ui.profile.fragment.ProfileFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.ReferralFriendFragment;
import com.gallarex.ui.profile.fragment.SearchByFragment;
import com.gallarex.ui.profile.fragment.SearchByPostFragment;
import com.gallarex.ui.profile.fragment.SearchByPostFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.SearchByUserFragment;
import com.gallarex.ui.profile.fragment.SearchByUserFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.TermCondiFragment;
import com.gallarex.ui.profile.fragment.TermCondiFragment_MembersInjector;
import com.gallarex.ui.score.fragment.MyScoreExpectationFragment;
import com.gallarex.ui.score.fragment.MyScoreExpectationFragment_MembersInjector;
import com.gallarex.ui.score.fragment.MyScoreFragment;
import com.gallarex.ui.score.fragment.MyScorePredicationFragment;
import com.gallarex.ui.score.fragment.MyScoreResolutionFragment;
import com.gallarex.ui.score.fragment.MyScoreResolutionFragment_MembersInjector;
import com.gallarex.ui.splash.SplashActivity;
import com.gallarex.ui.splash.SplashActivity_MembersInjector;
import com.gallarex.ui.splash.TempActivity;
import com.gallarex.ui.superconnection.fragment.SuperConnectionCreatePostFragment;
import com.gallarex.ui.superconnection.fragment.SuperConnectionCreatePostFragment_MembersInjector;
import com.gallarex.ui.walkthourgh.WelcomeActivity;
import com.gallarex.ui.walkthourgh.WelcomeActivity_MembersInjector;
import com.gallarex.ui.walkthourgh.fragment.WalkThuFragment;
import com.gallarex.ui.walkthourgh.fragment.WebPageFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent for one BaseActivity. The constructor is private, so instances come
 * only from Builder.build(). The scoped providers live in instance fields, so two components built
 * for two activities hold separate Navigators, fragment managers and helpers.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Set in initialize() from the builder. Every inject method, including those in the nested
   * fragment component, reads application-wide values through it on each call, and this class
   * caches none of them.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Wraps the bound activity as a Provider so the module factories, which take providers, can
   * reach it. It is the root input for the navigator, androidx fragment manager, placeholder,
   * activity starter and AppCompatActivity providers.
   */
  private Provider<BaseActivity> bindActivityProvider;

  /**
   * Scoped FragmentHandler built from fragmentManagerProvider. Within this class its only consumer
   * is fragmentNavigationFactoryProvider.
   */
  private Provider<FragmentHandler> fragmentHandler$app_releaseProvider;

  /**
   * Scoped AppCompatActivity that the module obtains from the bound activity. The Twitter, Google
   * and Facebook helper providers all take it as input.
   */
  private Provider<AppCompatActivity> appCompactActivityProvider;

  /**
   * Scoped androidx FragmentManager that the module derives from the bound activity. Do not
   * confuse it with fragmentManagerProvider, which holds the app's own manager type.
   */
  private Provider<FragmentManager> fragmentManager$app_releaseProvider;

  /**
   * Scoped Integer that the module derives from the bound activity. It is passed, together with
   * the androidx manager, into the app's FragmentManager factory.
   */
  private Provider<Integer> placeHolder$app_releaseProvider;

  /**
   * Scoped Navigator. navigator() and every fragment injector call get() on it, so all of them
   * receive the single instance this component creates on first use.
   */
  private Provider<Navigator> navigator$app_releaseProvider;

  /**
   * Scoped instance of com.gallarex.ui.manager.FragmentManager, written fully qualified because
   * the androidx class with the same simple name is imported. It is built from the androidx
   * manager and the placeholder Integer.
   */
  private Provider<com.gallarex.ui.manager.FragmentManager> fragmentManagerProvider;

  /**
   * Scoped FragmentNavigationFactory at the end of the chain activity, then manager, then handler.
   * Every activity injector sets it on BaseActivity.
   */
  private Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  /**
   * Scoped ActivityStarter built from the bound activity. Every activity injector hands this same
   * instance to BaseActivity.
   */
  private Provider<ActivityStarter> activityStarterProvider;

  /**
   * Scoped TwitterHelper built on the shared AppCompatActivity. Of the injectors here, only
   * injectAuthenticationActivity receives it.
   */
  private Provider<TwitterHelper> twitterHelperProvider;

  /**
   * Scoped GooglePlus built on the same AppCompatActivity as the Twitter helper. Like that helper,
   * only AuthenticationActivity receives it here.
   */
  private Provider<GooglePlus> googlePlusProvider;

  /**
   * Adapter that reads the Context from ApplicationComponent on demand. The field keeps the
   * concrete nested type, but it is only ever passed where a Provider<Context> is expected.
   */
  private com_gallarex_di_component_ApplicationComponent_context contextProvider;

  /**
   * Scoped FbHelper built from the AppCompatActivity and the application Context. Only
   * AuthenticationActivity receives it here.
   */
  private Provider<FbHelper> fbHelperProvider;

  /**
   * Private, so Builder.build(), which validates the inputs first, is the only way to construct
   * the component. All field setup is delegated to initialize().
   */
  private DaggerActivityComponent(DaggerActivityComponent.Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder on each call. The caller must bind both the ApplicationComponent and
   * the activity before build(), or build() throws IllegalStateException.
   */
  public static ActivityComponent.Builder builder() {
    return new DaggerActivityComponent.Builder();
  }

  /**
   * The raw bound activity, returned unchanged by activity(). bindActivityProvider wraps the same
   * object for the provider-based factories.
   */
  private BaseActivity bindActivity;

  /**
   * Creates providers only. DoubleCheck defers its delegate until the first get(), so no
   * navigator, manager or helper is constructed here. The order of statements matters: each
   * create(...) receives the current value of the fields it depends on. Moving a line above the
   * line that assigns one of its inputs would pass a still-null field into the factory.
   */
  private void initialize(final DaggerActivityComponent.Builder builder) {
    // Copied out of the builder so that, once the constructor returns, the component holds no
    // reference to the Builder.
    this.bindActivity = builder.bindActivity;
    // InstanceFactory returns the same activity object from every get(). build() has already
    // rejected a missing activity, and the setter rejected a null one.
    this.bindActivityProvider = InstanceFactory.create(builder.bindActivity);
    // The Navigator depends only on the activity provider, so it can be created first. DoubleCheck
    // makes it one instance per component.
    this.navigator$app_releaseProvider = DoubleCheck.provider(ActivityModule_Navigator$app_releaseFactory.create(builder.activityModule, bindActivityProvider));
    // The androidx manager comes from the activity via the module. It must be assigned before
    // fragmentManagerProvider, its first input.
    this.fragmentManager$app_releaseProvider = DoubleCheck.provider(ActivityModule_FragmentManager$app_releaseFactory.create(builder.activityModule, bindActivityProvider));
    // The placeholder Integer is also derived from the activity. It must be assigned before
    // fragmentManagerProvider, its second input.
    this.placeHolder$app_releaseProvider = DoubleCheck.provider(ActivityModule_PlaceHolder$app_releaseFactory.create(builder.activityModule, bindActivityProvider));
    // Combines the two providers above. Moving this line above either of them would pass a null
    // field into FragmentManager_Factory.create.
    this.fragmentManagerProvider = DoubleCheck.provider(FragmentManager_Factory.create(fragmentManager$app_releaseProvider, placeHolder$app_releaseProvider));
    // The module builds the handler from the app's FragmentManager provider, so that provider must
    // already be assigned.
    this.fragmentHandler$app_releaseProvider = DoubleCheck.provider(ActivityModule_FragmentHandler$app_releaseFactory.create(builder.activityModule, fragmentManagerProvider));
    // Last link of the chain: activity, then androidx manager and placeholder, then the app
    // FragmentManager, then FragmentHandler, then FragmentNavigationFactory.
    this.fragmentNavigationFactoryProvider = DoubleCheck.provider(FragmentNavigationFactory_Factory.create(fragmentHandler$app_releaseProvider));
    // Independent of the fragment chain; it needs only the activity provider, so its position
    // after the chain is free.
    this.activityStarterProvider = DoubleCheck.provider(ActivityStarter_Factory.create(bindActivityProvider));
    // None of the providers above use this field, so its position among them does not matter.
    // contextProvider below reads builder.applicationComponent, which holds the same reference.
    this.applicationComponent = builder.applicationComponent;
    // The module method takes the BaseActivity provider and yields an AppCompatActivity. The three
    // helpers below share this one scoped instance.
    this.appCompactActivityProvider = DoubleCheck.provider(ActivityModule_AppCompactActivityFactory.create(builder.activityModule, bindActivityProvider));
    // Must follow appCompactActivityProvider, its only input.
    this.twitterHelperProvider = DoubleCheck.provider(TwitterHelper_Factory.create(appCompactActivityProvider));
    // Same single input, and the same ordering rule, as the Twitter helper above.
    this.googlePlusProvider = DoubleCheck.provider(GooglePlus_Factory.create(appCompactActivityProvider));
    // Wraps the application component so the Context can be supplied as a Provider. Null is
    // checked on each get(), not here.
    this.contextProvider = new com_gallarex_di_component_ApplicationComponent_context(builder.applicationComponent);
    // Needs both appCompactActivityProvider and contextProvider, so it must come after both of
    // them.
    this.fbHelperProvider = DoubleCheck.provider(FbHelper_Factory.create(appCompactActivityProvider, contextProvider));
  }

  /**
   * Returns the activity passed to the builder without going through a provider. The same object
   * is returned for the component's whole life.
   */
  @Override
  public BaseActivity activity() {
    return bindActivity;
  }

  /**
   * The first call creates the Navigator through the module. Later calls, and all fragment
   * injections, receive that cached instance.
   */
  @Override
  public Navigator navigator() {
    return navigator$app_releaseProvider.get();
  }

  @Override
  public void inject(SplashActivity mainActivity) {
    injectSplashActivity(mainActivity);
  }

  /**
   * Entry for AuthenticationActivity, the one activity here that also receives the Twitter, Google
   * and Facebook helpers.
   */
  @Override
  public void inject(AuthenticationActivity authenticationActivity) {
    injectAuthenticationActivity(authenticationActivity);
  }

  /**
   * Entry for AuthenticationSignupActivity. Unlike AuthenticationActivity, it gets none of the
   * three helpers, only the base members.
   */
  @Override
  public void inject(AuthenticationSignupActivity authenticationSignupActivity) {
    injectAuthenticationSignupActivity(authenticationSignupActivity);
  }

  /**
   * Entry for InviteActivity; only the three BaseActivity members are set.
   */
  @Override
  public void inject(InviteActivity inviteActivity) {
    injectInviteActivity(inviteActivity);
  }

  /**
   * Entry for TempActivity; it receives the same three base members as most activities here.
   */
  @Override
  public void inject(TempActivity tempActivity) {
    injectTempActivity(tempActivity);
  }

  /**
   * Entry for HomeActivity. The navigation factory it receives is the same object given to any
   * other activity injected through this component.
   */
  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  /**
   * Entry for IsolatedCloseActivity; base members only.
   */
  @Override
  public void inject(IsolatedCloseActivity isolatedCloseActivity) {
    injectIsolatedCloseActivity(isolatedCloseActivity);
  }

  /**
   * Entry for IsolatedProfileActivity; base members only, with the location manager read from the
   * application component at call time.
   */
  @Override
  public void inject(IsolatedProfileActivity isolatedProfileActivity) {
    injectIsolatedProfileActivity(isolatedProfileActivity);
  }

  /**
   * Entry for IsolatedCheckRealityActivity; base members only.
   */
  @Override
  public void inject(IsolatedCheckRealityActivity isolatedCheckRealityActivity) {
    injectIsolatedCheckRealityActivity(isolatedCheckRealityActivity);
  }

  /**
   * Entry for IsolatedCreatePostActivity; base members only.
   */
  @Override
  public void inject(IsolatedCreatePostActivity isolatedCreatePostActivity) {
    injectIsolatedCreatePostActivity(isolatedCreatePostActivity);
  }

  /**
   * Entry for ImagePickerActivity; base members only.
   */
  @Override
  public void inject(ImagePickerActivity imagePickerActivity) {
    injectImagePickerActivity(imagePickerActivity);
  }

  /**
   * Entry for IsolatedImageAndVideoActivity. The parameter name differs from the type, but only
   * the type selects this overload.
   */
  @Override
  public void inject(IsolatedImageAndVideoActivity isolatedVIdeoActivity) {
    injectIsolatedImageAndVideoActivity(isolatedVIdeoActivity);
  }

  /**
   * Entry for IsolatedImageAndVideoListActivity; base members only.
   */
  @Override
  public void inject(IsolatedImageAndVideoListActivity isolatedImageAndVideoListActivity) {
    injectIsolatedImageAndVideoListActivity(isolatedImageAndVideoListActivity);
  }

  /**
   * Entry for EditPhoneActivity; base members only.
   */
  @Override
  public void inject(EditPhoneActivity editPhoneActivity) {
    injectEditPhoneActivity(editPhoneActivity);
  }

  /**
   * Entry for IsolatedImagePIckActivity; base members only.
   */
  @Override
  public void inject(IsolatedImagePIckActivity isolatedImagePIckActivity) {
    injectIsolatedImagePIckActivity(isolatedImagePIckActivity);
  }

  /**
   * Entry for WelcomeActivity, which also receives app preferences.
   */
  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  /**
   * Entry for IsolatedImageActivity; base members only.
   */
  @Override
  public void inject(IsolatedImageActivity isolatedImageActivity) {
    injectIsolatedImageActivity(isolatedImageActivity);
  }

  /**
   * Each call builds a new fragment component with its own FragmentModule and its own scoped
   * BaseFragment. The inner class reads the Navigator provider and application component from this
   * activity component. A null module fails in FragmentComponentImpl.initialize with
   * NullPointerException.
   */
  @Override
  public FragmentComponent plus(FragmentModule fragmentModule) {
    return new FragmentComponentImpl(fragmentModule);
  }

  /**
   * Sets the three BaseActivity members first, then SplashActivity's own preferences and session.
   * Each application value is fetched when this runs. A null value throws NullPointerException
   * with the quoted message, leaving the fields set before it already assigned.
   */
  @CanIgnoreReturnValue
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // The first get() on this scoped provider builds the FragmentNavigationFactory; every later
    // activity injection returns that same object.
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    // The location manager comes from the application component, not from a scoped provider here,
    // so whether calls return the same instance is up to ApplicationComponent.
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    // SplashActivity asks for preferences through its own injector. This is a separate call to
    // provideAppPreferences(); the base class does not request preferences.
    SplashActivity_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
    // The session is also read fresh from the application component; a null session aborts
    // injection after preferences are set.
    SplashActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base members, then the three helpers. All three helpers are activity-scoped and built
   * on the shared AppCompatActivity, so injecting twice through one component hands over the same
   * helper objects.
   */
  @CanIgnoreReturnValue
  private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    // The first get() also creates the scoped AppCompatActivity through the module, if no earlier
    // helper has done so.
    AuthenticationActivity_MembersInjector.injectTwitterHelper(instance, twitterHelperProvider.get());
    AuthenticationActivity_MembersInjector.injectGooglePlus(instance, googlePlusProvider.get());
    // The FbHelper provider was created with contextProvider, so a null Context from the
    // application component can surface here as a NullPointerException.
    AuthenticationActivity_MembersInjector.injectFbHelper(instance, fbHelperProvider.get());
    return instance;
  }

  /**
   * Only the three BaseActivity members. AuthenticationSignupActivity receives nothing of its own
   * from this component.
   */
  @CanIgnoreReturnValue
  private AuthenticationSignupActivity injectAuthenticationSignupActivity(AuthenticationSignupActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base members only: navigation factory, activity starter and location manager, in that order.
   */
  @CanIgnoreReturnValue
  private InviteActivity injectInviteActivity(InviteActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three assignments as the other base-only activity injectors. A null location manager
   * throws after the navigation factory and starter are already set.
   */
  @CanIgnoreReturnValue
  private TempActivity injectTempActivity(TempActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base members only. HomeActivity receives no preferences or session here, unlike
   * SplashActivity.
   */
  @CanIgnoreReturnValue
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base members only; the activity starter is the single scoped instance built from the bound
   * activity.
   */
  @CanIgnoreReturnValue
  private IsolatedCloseActivity injectIsolatedCloseActivity(IsolatedCloseActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base members only.
   */
  @CanIgnoreReturnValue
  private IsolatedProfileActivity injectIsolatedProfileActivity(IsolatedProfileActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base members only; the navigation factory shares its handler chain with every other screen of
   * this component.
   */
  @CanIgnoreReturnValue
  private IsolatedCheckRealityActivity injectIsolatedCheckRealityActivity(IsolatedCheckRealityActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base members only.
   */
  @CanIgnoreReturnValue
  private IsolatedCreatePostActivity injectIsolatedCreatePostActivity(IsolatedCreatePostActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base members only; ImagePickerActivity receives no fragment-level members from this method.
   */
  @CanIgnoreReturnValue
  private ImagePickerActivity injectImagePickerActivity(ImagePickerActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base members only.
   */
  @CanIgnoreReturnValue
  private IsolatedImageAndVideoActivity injectIsolatedImageAndVideoActivity(IsolatedImageAndVideoActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base members only.
   */
  @CanIgnoreReturnValue
  private IsolatedImageAndVideoListActivity injectIsolatedImageAndVideoListActivity(IsolatedImageAndVideoListActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base members only; EditPhoneActivity gets no validator here, although EditPhoneFragment does.
   */
  @CanIgnoreReturnValue
  private EditPhoneActivity injectEditPhoneActivity(EditPhoneActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base members only.
   */
  @CanIgnoreReturnValue
  private IsolatedImagePIckActivity injectIsolatedImagePIckActivity(IsolatedImagePIckActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base members, plus app preferences, the only extra WelcomeActivity gets; unlike SplashActivity
   * it receives no session.
   */
  @CanIgnoreReturnValue
  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    // A separate call to provideAppPreferences(); if it returns null, the three base members have
    // already been set when the exception is thrown.
    WelcomeActivity_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base members only, in the same order as every other activity injector.
   */
  @CanIgnoreReturnValue
  private IsolatedImageActivity injectIsolatedImageActivity(IsolatedImageActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Mutable collector for the component's inputs; the setters return the same Builder for
   * chaining. Reusing one Builder for two build() calls gives two components with separate scoped
   * providers, but the same activity and application component.
   */
  private static final class Builder implements ActivityComponent.Builder {
    /**
     * Required; set through bindActivity and checked in build().
     */
    private BaseActivity bindActivity;

    /**
     * Starts null and has no setter here, so build() supplies a default ActivityModule.
     */
    private ActivityModule activityModule;

    /**
     * Required; set through bindApplicationComponent and checked in build().
     */
    private ApplicationComponent applicationComponent;

    /**
     * The module default is applied first, then the application component and the activity are
     * required, in that order. If both are missing, the error names ApplicationComponent.
     * getCanonicalName() puts the fully qualified type name into the message.
     */
    @Override
    public ActivityComponent build() {
      // After the first build() the field is no longer null, so a second build() on the same
      // Builder reuses that ActivityModule object for the second component.
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (bindActivity == null) {
        throw new IllegalStateException(BaseActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so the IllegalStateException in build() is
     * reached only when this setter was never called. A second call replaces the earlier value.
     */
    @Override
    public DaggerActivityComponent.Builder bindApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Same null rule as the application setter. The activity bound here becomes both activity()
     * and the root of every activity-derived provider.
     */
    @Override
    public DaggerActivityComponent.Builder bindActivity(BaseActivity baseActivity) {
      this.bindActivity = Preconditions.checkNotNull(baseActivity);
      return this;
    }
  }

  /**
   * Provider<Context> that forwards to ApplicationComponent.context() on every get() and caches
   * nothing itself, so each call reaches the application component again.
   */
  private static class com_gallarex_di_component_ApplicationComponent_context implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    /**
     * Stores the reference without a null check; build() has already rejected a missing
     * application component.
     */
    com_gallarex_di_component_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Throws NullPointerException with the quoted message if the application component returns
     * null. The check happens when get() is called, not when the component is built.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Non-static inner class, so each instance is tied to the DaggerActivityComponent that created
   * it and reads that component's Navigator provider and applicationComponent directly. Its
   * injectors set six BaseFragment members in a fixed order (validator, navigator, preferences,
   * location manager, session, user repository), then the subclass's own members.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Kept after initialize() checks it for null; the scoped BaseFragment provider is built from
     * the same module.
     */
    private FragmentModule fragmentModule;

    /**
     * Scoped per fragment component, so repeated baseFragment() calls return the module's first
     * result.
     */
    private Provider<BaseFragment> provideBaseFragment$app_releaseProvider;

    /**
     * Private; only plus(...) on the enclosing component creates these.
     */
    private FragmentComponentImpl(FragmentModule fragmentModule) {
      initialize(fragmentModule);
    }

    /**
     * checkNotNull rejects a null module here, before the scoped provider is created.
     */
    private void initialize(final FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      // Wrapped in DoubleCheck, so the module's BaseFragment is produced once per fragment
      // component, on the first baseFragment() call.
      this.provideBaseFragment$app_releaseProvider = DoubleCheck.provider(FragmentModule_ProvideBaseFragment$app_releaseFactory.create(fragmentModule));
    }

    /**
     * Returns the cached module-provided BaseFragment; the first call triggers the module.
     */
    @Override
    public BaseFragment baseFragment() {
      return provideBaseFragment$app_releaseProvider.get();
    }

    /**
     * Routes LoginFragment to its injector: six base members, then validator and view-model
     * factory.
     */
    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    /**
     * The parameter is a SignupNameFragment despite its name; the overload is chosen by type
     * alone.
     */
    @Override
    public void inject(SignupNameFragment loginFragment) {
      injectSignupNameFragment(loginFragment);
    }

    /**
     * Routes SignupEmailFragment to its injector, which sets its view-model factory before its
     * validator.
     */
    @Override
    public void inject(SignupEmailFragment signupEmailFragment) {
      injectSignupEmailFragment(signupEmailFragment);
    }

    /**
     * Routes SignupPhoneFragment: base members, validator and view-model factory.
     */
    @Override
    public void inject(SignupPhoneFragment signupPhoneFragment) {
      injectSignupPhoneFragment(signupPhoneFragment);
    }

    /**
     * Routes SignupPhoneVerificationFragment: base members, its own session and view-model
     * factory.
     */
    @Override
    public void inject(SignupPhoneVerificationFragment signupPhoneVerificationFragment) {
      injectSignupPhoneVerificationFragment(signupPhoneVerificationFragment);
    }

    /**
     * Routes SignupReferralFragment: base members, validator and view-model factory.
     */
    @Override
    public void inject(SignupReferralFragment signupReferralFragment) {
      injectSignupReferralFragment(signupReferralFragment);
    }

    /**
     * Routes SignupFinguareAuthanticationFragment: base members, view-model factory, then session.
     */
    @Override
    public void inject(SignupFinguareAuthanticationFragment signupFinguareAuthanticationFragment) {
      injectSignupFinguareAuthanticationFragment(signupFinguareAuthanticationFragment);
    }

    /**
     * Routes SignupTermsAndConditionsFragment: base members plus view-model factory.
     */
    @Override
    public void inject(SignupTermsAndConditionsFragment signupTermsAndConditionsFragment) {
      injectSignupTermsAndConditionsFragment(signupTermsAndConditionsFragment);
    }

    /**
     * Routes InviteFriendsFragment: base members plus view-model factory.
     */
    @Override
    public void inject(InviteFriendsFragment inviteFriendsFragment) {
      injectInviteFriendsFragment(inviteFriendsFragment);
    }

    /**
     * Routes NotificationFragment: base members plus view-model factory.
     */
    @Override
    public void inject(NotificationFragment notificationFragment) {
      injectNotificationFragment(notificationFragment);
    }

    /**
     * Routes CommentFragment: base members, validator and view-model factory.
     */
    @Override
    public void inject(CommentFragment commentFragment) {
      injectCommentFragment(commentFragment);
    }

    /**
     * Routes DonationFragment: base members, validator and view-model factory.
     */
    @Override
    public void inject(DonationFragment donationFragment) {
      injectDonationFragment(donationFragment);
    }

    /**
     * Routes PrayFragment: base members plus view-model factory.
     */
    @Override
    public void inject(PrayFragment prayFragment) {
      injectPrayFragment(prayFragment);
    }

    /**
     * Routes ReferralFriendFragment, which receives only the six base members.
     */
    @Override
    public void inject(ReferralFriendFragment referralFriendFragment) {
      injectReferralFriendFragment(referralFriendFragment);
    }

    /**
     * Routes MyFriendsFragment, which receives only the six base members.
     */
    @Override
    public void inject(MyFriendsFragment myFriendsFragment) {
      injectMyFriendsFragment(myFriendsFragment);
    }

    /**
     * Routes MyFriendsSubFragment: base members plus view-model factory.
     */
    @Override
    public void inject(MyFriendsSubFragment myFriendsSubFragment) {
      injectMyFriendsSubFragment(myFriendsSubFragment);
    }

    /**
     * Routes ProfileFragment, which has three members of its own on top of the base six.
     */
    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    /**
     * Routes EditProfileFragment: base members, session, validator and view-model factory.
     */
    @Override
    public void inject(EditProfileFragment editProfileFragment) {
      injectEditProfileFragment(editProfileFragment);
    }

    /**
     * Routes BlockUserFragment: base members plus view-model factory.
     */
    @Override
    public void inject(BlockUserFragment blockUserFragment) {
      injectBlockUserFragment(blockUserFragment);
    }

    /**
     * Routes GetHelpFragment: base members, validator and view-model factory.
     */
    @Override
    public void inject(GetHelpFragment getHelpFragment) {
      injectGetHelpFragment(getHelpFragment);
    }

    /**
     * Routes FaqFragment: base members plus view-model factory.
     */
    @Override
    public void inject(FaqFragment faqFragment) {
      injectFaqFragment(faqFragment);
    }

    /**
     * Routes TermCondiFragment: base members plus view-model factory.
     */
    @Override
    public void inject(TermCondiFragment termCondiFragment) {
      injectTermCondiFragment(termCondiFragment);
    }

    /**
     * Routes HomePostFragment: base members, session and view-model factory.
     */
    @Override
    public void inject(HomePostFragment homePostFragment) {
      injectHomePostFragment(homePostFragment);
    }

    /**
     * Routes MyPostFragment, which receives only the six base members.
     */
    @Override
    public void inject(MyPostFragment myPostFragment) {
      injectMyPostFragment(myPostFragment);
    }

    /**
     * Routes MyPostSubFragment: base members plus view-model factory.
     */
    @Override
    public void inject(MyPostSubFragment myPostSubFragment) {
      injectMyPostSubFragment(myPostSubFragment);
    }

    /**
     * Routes SearchByFragment, which receives only the six base members.
     */
    @Override
    public void inject(SearchByFragment serachByFragment) {
      injectSearchByFragment(serachByFragment);
    }

    /**
     * Routes SearchByPostFragment: base members, session and view-model factory.
     */
    @Override
    public void inject(SearchByPostFragment seacrByPostFragment) {
      injectSearchByPostFragment(seacrByPostFragment);
    }

    /**
     * Routes SearchByUserFragment: base members plus view-model factory.
     */
    @Override
    public void inject(SearchByUserFragment searchByUserFragment) {
      injectSearchByUserFragment(searchByUserFragment);
    }

    /**
     * Routes OtherProfileFragment: base members, session and view-model factory.
     */
    @Override
    public void inject(OtherProfileFragment otherProfileFragment) {
      injectOtherProfileFragment(otherProfileFragment);
    }

    /**
     * Routes MyScoreFragment, which receives only the six base members.
     */
    @Override
    public void inject(MyScoreFragment myScoreFragment) {
      injectMyScoreFragment(myScoreFragment);
    }

    /**
     * Routes MyScoreExpectationFragment: base members plus view-model factory.
     */
    @Override
    public void inject(MyScoreExpectationFragment myScoreExpectionFragment) {
      injectMyScoreExpectationFragment(myScoreExpectionFragment);
    }

    /**
     * Routes MyScorePredicationFragment, which receives only the six base members.
     */
    @Override
    public void inject(MyScorePredicationFragment myScorePredicationFragment) {
      injectMyScorePredicationFragment(myScorePredicationFragment);
    }

    /**
     * Routes ExpecatationCreatePostFragment: base members, session and view-model factory.
     */
    @Override
    public void inject(ExpecatationCreatePostFragment expecatationCreatePostFragment) {
      injectExpecatationCreatePostFragment(expecatationCreatePostFragment);
    }

    /**
     * Routes CheckRealityFragment: base members plus view-model factory.
     */
    @Override
    public void inject(CheckRealityFragment checkRealityFragment) {
      injectCheckRealityFragment(checkRealityFragment);
    }

    /**
     * Routes ExpecatationRealityPostFragment: base members, session and view-model factory.
     */
    @Override
    public void inject(ExpecatationRealityPostFragment expecatationRealityPostFragment) {
      injectExpecatationRealityPostFragment(expecatationRealityPostFragment);
    }

    /**
     * Routes SelectScorePostFragment, which receives only the six base members.
     */
    @Override
    public void inject(SelectScorePostFragment selectScorePostFragment) {
      injectSelectScorePostFragment(selectScorePostFragment);
    }

    /**
     * Routes FriendsTagFragment: base members plus view-model factory.
     */
    @Override
    public void inject(FriendsTagFragment friendsFragment) {
      injectFriendsTagFragment(friendsFragment);
    }

    /**
     * Routes SuperConnectionCreatePostFragment: base members, view-model factory, then session.
     */
    @Override
    public void inject(SuperConnectionCreatePostFragment superConnectionCreatePostFragment) {
      injectSuperConnectionCreatePostFragment(superConnectionCreatePostFragment);
    }

    /**
     * Routes KarmaCreatePostFragment: base members, view-model factory, then session.
     */
    @Override
    public void inject(KarmaCreatePostFragment karmaCreatePostFragment) {
      injectKarmaCreatePostFragment(karmaCreatePostFragment);
    }

    /**
     * Routes AboutUsFragment, which receives only the six base members.
     */
    @Override
    public void inject(AboutUsFragment aboutUsFragment) {
      injectAboutUsFragment(aboutUsFragment);
    }

    /**
     * Routes PrivacyPolicyFragment, which receives only the six base members.
     */
    @Override
    public void inject(PrivacyPolicyFragment privacyPolicyFragment) {
      injectPrivacyPolicyFragment(privacyPolicyFragment);
    }

    /**
     * Routes SelectCountryFragment, which receives only the six base members.
     */
    @Override
    public void inject(SelectCountryFragment selectCountryFragment) {
      injectSelectCountryFragment(selectCountryFragment);
    }

    /**
     * Routes MyPostNewFragment: base members, session and view-model factory.
     */
    @Override
    public void inject(MyPostNewFragment myPostNewFragment) {
      injectMyPostNewFragment(myPostNewFragment);
    }

    /**
     * Routes SimpleCreatePostFragment: base members, session and view-model factory.
     */
    @Override
    public void inject(SimpleCreatePostFragment simpleCreatePostFragment) {
      injectSimpleCreatePostFragment(simpleCreatePostFragment);
    }

    /**
     * Routes MyFriendsRequestSubFragment: base members plus view-model factory.
     */
    @Override
    public void inject(MyFriendsRequestSubFragment myFriendsRequestSubFragment) {
      injectMyFriendsRequestSubFragment(myFriendsRequestSubFragment);
    }

    /**
     * Routes VideoTrimmerFragment, which receives only the six base members.
     */
    @Override
    public void inject(VideoTrimmerFragment videoTrimmerFragment) {
      injectVideoTrimmerFragment(videoTrimmerFragment);
    }

    /**
     * Routes VideoCutterFragment, which receives only the six base members.
     */
    @Override
    public void inject(VideoCutterFragment videoCutterFragment) {
      injectVideoCutterFragment(videoCutterFragment);
    }

    /**
     * Routes ImageAndVideoSelectionFragment, which receives only the six base members.
     */
    @Override
    public void inject(ImageAndVideoSelectionFragment imageAndVideoSelectionFragment) {
      injectImageAndVideoSelectionFragment(imageAndVideoSelectionFragment);
    }

    /**
     * Routes ImageCutterFragment, which receives only the six base members.
     */
    @Override
    public void inject(ImageCutterFragment imageCutterFragment) {
      injectImageCutterFragment(imageCutterFragment);
    }

    /**
     * Routes PlacesAutoCompleteFragment, which receives only the six base members.
     */
    @Override
    public void inject(PlacesAutoCompleteFragment placesAutoCompleteFragment) {
      injectPlacesAutoCompleteFragment(placesAutoCompleteFragment);
    }

    /**
     * Routes EditPhoneFragment: base members, validator and view-model factory.
     */
    @Override
    public void inject(EditPhoneFragment editPhoneFragment) {
      injectEditPhoneFragment(editPhoneFragment);
    }

    /**
     * Routes EditPhoneVerificationFragment: base members, session and view-model factory.
     */
    @Override
    public void inject(EditPhoneVerificationFragment editPhoneVerificationFragment) {
      injectEditPhoneVerificationFragment(editPhoneVerificationFragment);
    }

    /**
     * Routes SeeOriganalPostFragment: base members plus view-model factory.
     */
    @Override
    public void inject(SeeOriganalPostFragment seeOriganalPostFragment) {
      injectSeeOriganalPostFragment(seeOriganalPostFragment);
    }

    /**
     * Routes MyScoreResolutionFragment: base members plus view-model factory.
     */
    @Override
    public void inject(MyScoreResolutionFragment myScoreResolutionFragment) {
      injectMyScoreResolutionFragment(myScoreResolutionFragment);
    }

    /**
     * Routes DreamCreatePostFragment: base members, view-model factory, then session.
     */
    @Override
    public void inject(DreamCreatePostFragment dreamCreatePostFragment) {
      injectDreamCreatePostFragment(dreamCreatePostFragment);
    }

    /**
     * Routes DreamRealityPostFragment: base members, view-model factory, then session.
     */
    @Override
    public void inject(DreamRealityPostFragment dreamRealityPostFragment) {
      injectDreamRealityPostFragment(dreamRealityPostFragment);
    }

    /**
     * Routes SeeOriganalPostDreamFragment: base members plus view-model factory.
     */
    @Override
    public void inject(SeeOriganalPostDreamFragment seeOriganalPostDreamFragment) {
      injectSeeOriganalPostDreamFragment(seeOriganalPostDreamFragment);
    }

    /**
     * Routes UserGuide, which receives only the six base members.
     */
    @Override
    public void inject(UserGuide userGuide) {
      injectUserGuide(userGuide);
    }

    /**
     * Routes WalkThuFragment, which receives only the six base members.
     */
    @Override
    public void inject(WalkThuFragment walkThuFragment) {
      injectWalkThuFragment(walkThuFragment);
    }

    /**
     * Routes WebPageFragment, which receives only the six base members.
     */
    @Override
    public void inject(WebPageFragment webPageFragment) {
      injectWebPageFragment(webPageFragment);
    }

    /**
     * Routes PostDetailsNotificationFragment: base members, session and view-model factory.
     */
    @Override
    public void inject(PostDetailsNotificationFragment postDetailsNotificationFragment) {
      injectPostDetailsNotificationFragment(postDetailsNotificationFragment);
    }

    /**
     * Routes ListingFriendsFragment, which receives only the six base members.
     */
    @Override
    public void inject(ListingFriendsFragment listingFriendsFragment) {
      injectListingFriendsFragment(listingFriendsFragment);
    }

    /**
     * Routes PostListingPagerFragment: base members plus view-model factory.
     */
    @Override
    public void inject(PostListingPagerFragment postListingPagerFragment) {
      injectPostListingPagerFragment(postListingPagerFragment);
    }

    /**
     * Routes OtherFriendsFragment: base members plus view-model factory.
     */
    @Override
    public void inject(OtherFriendsFragment otherFriendsFragment) {
      injectOtherFriendsFragment(otherFriendsFragment);
    }

    /**
     * Routes RecentChatFragment: base members, view-model factory, then session.
     */
    @Override
    public void inject(RecentChatFragment recentChatFragment) {
      injectRecentChatFragment(recentChatFragment);
    }

    /**
     * Routes ChatFragment: base members, view-model factory, then session.
     */
    @Override
    public void inject(ChatFragment chatFragment) {
      injectChatFragment(chatFragment);
    }

    /**
     * Eight assignments: the six base members, then validator and view-model factory.
     * provideValidator() is called twice, once for validatorBase and once for the subclass field,
     * so whether both fields hold the same object depends on ApplicationComponent.
     */
    @CanIgnoreReturnValue
    private SignupNameFragment injectSignupNameFragment(SignupNameFragment instance) {
      // Each application value passes through checkNotNull. A null here throws before any field of
      // the fragment is set.
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      // Comes from the enclosing activity component's scoped provider, so every fragment of that
      // activity shares this Navigator.
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      // The last of the six base members; every fragment injector in this class sets it, whatever
      // the subclass.
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      // The second provideValidator() call of this method, for the subclass's own field.
      SignupNameFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      // Set last. A null view-model factory throws after the other seven fields are already
      // assigned, leaving the fragment partly injected.
      SignupNameFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same eight-step pattern as the signup-name injector: base six, validator, view-model
     * factory. A failure at any step leaves the earlier fields set on the fragment.
     */
    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      // The first Navigator use in this activity component, whether by a fragment injector or
      // navigator(), is what creates it through the module.
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      // A second call to provideValidator(), made after the base validator was already assigned.
      LoginFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      LoginFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Here the view-model factory is set before the subclass validator, the reverse of the login
     * and signup-name injectors. Both are still read fresh from the application component.
     */
    @CanIgnoreReturnValue
    private SignupEmailFragment injectSignupEmailFragment(SignupEmailFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      // Read before the subclass validator. A null factory here therefore means the subclass
      // validator is never assigned.
      SignupEmailFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      SignupEmailFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six, then validator and view-model factory: eight assignments, the same order as the
     * login injector.
     */
    @CanIgnoreReturnValue
    private SignupPhoneFragment injectSignupPhoneFragment(SignupPhoneFragment instance) {
      // The argument list is wrapped over two lines, but the call is identical in effect to the
      // one-line form used elsewhere.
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
      // provideValidator() is called for the second time in this method.
      SignupPhoneFragment_MembersInjector.injectValidator(
          instance, Preconditions.checkNotNull(applicationComponent.provideValidator(),"Cannot return null from a non-@Nullable component method"));
      SignupPhoneFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),"Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six, then the fragment's own session and view-model factory. provideSession() is called
     * twice, for sessionBase and for this subclass field.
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
      // Second provideSession() call of this method; whether it returns the same Session object as
      // sessionBase is decided by ApplicationComponent.
      SignupPhoneVerificationFragment_MembersInjector.injectSession(
          instance, Preconditions.checkNotNull(applicationComponent.provideSession(),"Cannot return null from a non-@Nullable component method"));
      SignupPhoneVerificationFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),"Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six, validator, view-model factory: eight assignments in total.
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
      // A second validator request, distinct from the one for validatorBase above.
      SignupReferralFragment_MembersInjector.injectValidator(
          instance, Preconditions.checkNotNull(applicationComponent.provideValidator(),"Cannot return null from a non-@Nullable component method"));
      SignupReferralFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),"Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six, then view-model factory before session, the reverse of the phone-verification
     * injector's order.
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
      // Second provideSession() call; the first supplied sessionBase.
      SignupFinguareAuthanticationFragment_MembersInjector.injectSession(
          instance, Preconditions.checkNotNull(applicationComponent.provideSession(),"Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six plus the view-model factory, seven assignments; this fragment gets no validator or
     * session of its own.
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
      // The only subclass member here.
      SignupTermsAndConditionsFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),"Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six plus the view-model factory, seven assignments in total.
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
      // Set after all base members, so a null factory leaves the six base fields already assigned.
      InviteFriendsFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),"Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six plus the view-model factory; the same seven steps as the invite-friends injector.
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
      // The only member specific to NotificationFragment.
      NotificationFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),"Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six, validator and view-model factory. The validator is requested twice from the
     * application component.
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
      // The subclass validator, fetched separately from validatorBase.
      CommentFragment_MembersInjector.injectValidator(
          instance, Preconditions.checkNotNull(applicationComponent.provideValidator(),"Cannot return null from a non-@Nullable component method"));
      CommentFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),"Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six, validator and view-model factory, eight assignments in the same order as the
     * comment-fragment injector.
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
      // Second provideValidator() call in this method.
      DonationFragment_MembersInjector.injectValidator(
          instance, Preconditions.checkNotNull(applicationComponent.provideValidator(),"Cannot return null from a non-@Nullable component method"));
      DonationFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),"Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six plus the view-model factory.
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
      // The single extra member, set after the base six.
      PrayFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),"Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the six BaseFragment members; ReferralFriendFragment receives nothing more from
     * this component.
     */
    @CanIgnoreReturnValue
    private ReferralFriendFragment injectReferralFriendFragment(ReferralFriendFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      // The same scoped Navigator that the enclosing activity component's navigator() returns.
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
      // The last and only remaining assignment before return; no subclass members follow.
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the six BaseFragment members, like the referral-friend injector.
     */
    @CanIgnoreReturnValue
    private MyFriendsFragment injectMyFriendsFragment(MyFriendsFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      // Shared activity-scoped Navigator; no fragment-level navigator exists here.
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
     * Base six plus the view-model factory, seven assignments.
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
      // The only member specific to MyFriendsSubFragment.
      MyFriendsSubFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Nine assignments: the base six, then appPef, session and view-model factory. Both
     * provideAppPreferences() and provideSession() are called twice, once for the base field and
     * once for the subclass field.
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
      // The subclass field appPef gets a second provideAppPreferences() result; the first went to
      // the base appPreferences.
      ProfileFragment_MembersInjector.injectAppPef(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideAppPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      // Second provideSession() call; the first filled sessionBase.
      ProfileFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      // Set last, so a null factory leaves the other eight fields already assigned.
      ProfileFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Nine assignments: base six, then session, validator and view-model factory. provideSession()
     * and provideValidator() are each called twice.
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
      // Subclass session, requested separately from sessionBase above.
      EditProfileFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      // Subclass validator, requested separately from validatorBase above.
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
     * Base six plus the view-model factory.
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
      // The only member specific to BlockUserFragment.
      BlockUserFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six, then validator and view-model factory; eight assignments with two
     * provideValidator() calls.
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
      // Second validator request in this method.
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
     * Base six plus the view-model factory.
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
      // The only member specific to FaqFragment.
      FaqFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six plus the view-model factory.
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
      // The only member specific to TermCondiFragment.
      TermCondiFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six, then session and view-model factory. provideSession() is called twice, for
     * sessionBase and for the subclass field.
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
      // Subclass session, fetched apart from sessionBase.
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
     * Sets only the six BaseFragment members.
     */
    @CanIgnoreReturnValue
    private MyPostFragment injectMyPostFragment(MyPostFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      // The shared activity-scoped Navigator.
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
     * Base six plus the view-model factory, seven assignments.
     */
    @CanIgnoreReturnValue
    private MyPostSubFragment injectMyPostSubFragment(MyPostSubFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      // DaggerActivityComponent.this names the outer field explicitly; it is the same provider the
      // shorter form in the other injectors reaches.
      BaseFragment_MembersInjector.injectNavigator(
          instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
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
      // The only member specific to MyPostSubFragment.
      MyPostSubFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the six BaseFragment members.
     */
    @CanIgnoreReturnValue
    private SearchByFragment injectSearchByFragment(SearchByFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      // Explicit outer-instance access to the same scoped Navigator provider.
      BaseFragment_MembersInjector.injectNavigator(
          instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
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
     * Base six, then session and view-model factory; provideSession() is called twice.
     */
    @CanIgnoreReturnValue
    private SearchByPostFragment injectSearchByPostFragment(SearchByPostFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(
          instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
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
      // Second provideSession() call; the first filled sessionBase.
      SearchByPostFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      SearchByPostFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six plus the view-model factory.
     */
    @CanIgnoreReturnValue
    private SearchByUserFragment injectSearchByUserFragment(SearchByUserFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(
          instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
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
      // The only member specific to SearchByUserFragment.
      SearchByUserFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six, then session and view-model factory: eight assignments with two session requests.
     */
    @CanIgnoreReturnValue
    private OtherProfileFragment injectOtherProfileFragment(OtherProfileFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(
          instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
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
      // Subclass session, fetched apart from sessionBase.
      OtherProfileFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      OtherProfileFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the six BaseFragment members.
     */
    @CanIgnoreReturnValue
    private MyScoreFragment injectMyScoreFragment(MyScoreFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      // The same Navigator every other fragment of this activity receives.
      BaseFragment_MembersInjector.injectNavigator(
          instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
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
     * Base six plus the view-model factory.
     */
    @CanIgnoreReturnValue
    private MyScoreExpectationFragment injectMyScoreExpectationFragment(
        MyScoreExpectationFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(
          instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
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
      // The only member specific to MyScoreExpectationFragment.
      MyScoreExpectationFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the six BaseFragment members.
     */
    @CanIgnoreReturnValue
    private MyScorePredicationFragment injectMyScorePredicationFragment(
        MyScorePredicationFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(
          instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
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
     * Base six, then session and view-model factory; provideSession() is called twice.
     */
    @CanIgnoreReturnValue
    private ExpecatationCreatePostFragment injectExpecatationCreatePostFragment(
        ExpecatationCreatePostFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(
          instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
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
      // Subclass session, separate from sessionBase.
      ExpecatationCreatePostFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      ExpecatationCreatePostFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six plus the view-model factory.
     */
    @CanIgnoreReturnValue
    private CheckRealityFragment injectCheckRealityFragment(CheckRealityFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(
          instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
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
      // The only member specific to CheckRealityFragment.
      CheckRealityFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six, then session and view-model factory, the same shape as the expectation create-post
     * injector.
     */
    @CanIgnoreReturnValue
    private ExpecatationRealityPostFragment injectExpecatationRealityPostFragment(
        ExpecatationRealityPostFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(
          instance, DaggerActivityComponent.this.navigator$app_releaseProvider.get());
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
      // Second provideSession() call; the first went to sessionBase.
      ExpecatationRealityPostFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      ExpecatationRealityPostFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the six BaseFragment members.
     */
    @CanIgnoreReturnValue
    private SelectScorePostFragment injectSelectScorePostFragment(
        SelectScorePostFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      // Shared activity-scoped Navigator.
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
     * Base six plus the view-model factory.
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
      // The only member specific to FriendsTagFragment.
      FriendsTagFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six, then view-model factory before session; provideSession() is called twice.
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
      SuperConnectionCreatePostFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      // Set last. A null session here throws after the view-model factory and all base members are
      // already assigned.
      SuperConnectionCreatePostFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six, then view-model factory and session, the same order as the super-connection
     * injector.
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
      // Second provideSession() call, made after the factory was set.
      KarmaCreatePostFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the six BaseFragment members.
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
     * Sets only the six BaseFragment members.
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
     * Sets only the six BaseFragment members.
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
     * Base six, then session and view-model factory; provideSession() is called twice.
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
      // Subclass session, fetched apart from sessionBase.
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
     * Base six, then session and view-model factory, eight assignments in total.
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
      // Second provideSession() call in this method.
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
     * Base six plus the view-model factory.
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
      // The only member specific to MyFriendsRequestSubFragment.
      MyFriendsRequestSubFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the six BaseFragment members.
     */
    @CanIgnoreReturnValue
    private VideoTrimmerFragment injectVideoTrimmerFragment(VideoTrimmerFragment instance) {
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
     * Sets only the six BaseFragment members.
     */
    @CanIgnoreReturnValue
    private VideoCutterFragment injectVideoCutterFragment(VideoCutterFragment instance) {
      // A null validator throws before any field of this fragment is assigned.
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the six BaseFragment members.
     */
    @CanIgnoreReturnValue
    private ImageAndVideoSelectionFragment injectImageAndVideoSelectionFragment(
        ImageAndVideoSelectionFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the six BaseFragment members.
     */
    @CanIgnoreReturnValue
    private ImageCutterFragment injectImageCutterFragment(ImageCutterFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the six BaseFragment members.
     */
    @CanIgnoreReturnValue
    private PlacesAutoCompleteFragment injectPlacesAutoCompleteFragment(
        PlacesAutoCompleteFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six, then validator and view-model factory; provideValidator() is called twice.
     */
    @CanIgnoreReturnValue
    private EditPhoneFragment injectEditPhoneFragment(EditPhoneFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      // Subclass validator, requested separately from validatorBase.
      EditPhoneFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      EditPhoneFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six, then session and view-model factory; provideSession() is called twice.
     */
    @CanIgnoreReturnValue
    private EditPhoneVerificationFragment injectEditPhoneVerificationFragment(
        EditPhoneVerificationFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      // Second provideSession() call; the first filled sessionBase.
      EditPhoneVerificationFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      EditPhoneVerificationFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six plus the view-model factory.
     */
    @CanIgnoreReturnValue
    private SeeOriganalPostFragment injectSeeOriganalPostFragment(
        SeeOriganalPostFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      // The only member specific to SeeOriganalPostFragment.
      SeeOriganalPostFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six plus the view-model factory.
     */
    @CanIgnoreReturnValue
    private MyScoreResolutionFragment injectMyScoreResolutionFragment(
        MyScoreResolutionFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      // The only member specific to MyScoreResolutionFragment.
      MyScoreResolutionFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six, then view-model factory before session; eight assignments.
     */
    @CanIgnoreReturnValue
    private DreamCreatePostFragment injectDreamCreatePostFragment(
        DreamCreatePostFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      DreamCreatePostFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      // Second provideSession() call, made after the factory was set.
      DreamCreatePostFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six, then view-model factory and session, the same order as the dream create-post
     * injector.
     */
    @CanIgnoreReturnValue
    private DreamRealityPostFragment injectDreamRealityPostFragment(
        DreamRealityPostFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      DreamRealityPostFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      // Second provideSession() call in this method.
      DreamRealityPostFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six plus the view-model factory.
     */
    @CanIgnoreReturnValue
    private SeeOriganalPostDreamFragment injectSeeOriganalPostDreamFragment(
        SeeOriganalPostDreamFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      // The only member specific to SeeOriganalPostDreamFragment.
      SeeOriganalPostDreamFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the six BaseFragment members.
     */
    @CanIgnoreReturnValue
    private UserGuide injectUserGuide(UserGuide instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the six BaseFragment members.
     */
    @CanIgnoreReturnValue
    private WalkThuFragment injectWalkThuFragment(WalkThuFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the six BaseFragment members.
     */
    @CanIgnoreReturnValue
    private WebPageFragment injectWebPageFragment(WebPageFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six, then session and view-model factory; provideSession() is called twice.
     */
    @CanIgnoreReturnValue
    private PostDetailsNotificationFragment injectPostDetailsNotificationFragment(PostDetailsNotificationFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      // Subclass session, fetched apart from sessionBase.
      PostDetailsNotificationFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      PostDetailsNotificationFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the six BaseFragment members.
     */
    @CanIgnoreReturnValue
    private ListingFriendsFragment injectListingFriendsFragment(ListingFriendsFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six plus the view-model factory.
     */
    @CanIgnoreReturnValue
    private PostListingPagerFragment injectPostListingPagerFragment(PostListingPagerFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      // The only member specific to PostListingPagerFragment.
      PostListingPagerFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six plus the view-model factory.
     */
    @CanIgnoreReturnValue
    private OtherFriendsFragment injectOtherFriendsFragment(OtherFriendsFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      // The only member specific to OtherFriendsFragment.
      OtherFriendsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six, then view-model factory before session; provideSession() is called twice.
     */
    @CanIgnoreReturnValue
    private RecentChatFragment injectRecentChatFragment(RecentChatFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      RecentChatFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      // Set last, so a null session leaves the other seven fields already assigned.
      RecentChatFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base six, then view-model factory and session, the same order as the recent-chat injector.
     */
    @CanIgnoreReturnValue
    private ChatFragment injectChatFragment(ChatFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      ChatFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      // Second provideSession() call; the first supplied sessionBase.
      ChatFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}
