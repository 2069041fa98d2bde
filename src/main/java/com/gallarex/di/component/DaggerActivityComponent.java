package com.gallarex.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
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
import com.gallarex.ui.authentication.fragment.SignupNameFragment;
import com.gallarex.ui.base.BaseActivity;
import com.gallarex.ui.base.BaseActivity_MembersInjector;
import com.gallarex.ui.base.BaseFragment;
import com.gallarex.ui.commonpost.activity.IsolatedImageActivity;
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoActivity;
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoListActivity;
import com.gallarex.ui.expectation.IsolatedCheckRealityActivity;
import com.gallarex.ui.expectation.IsolatedCreatePostActivity;
import com.gallarex.ui.home.HomeActivity;
import com.gallarex.ui.home.IsolatedCloseActivity;
import com.gallarex.ui.imagePicker.ImagePickerActivity;
import com.gallarex.ui.imagePicker.IsolatedImagePIckActivity;
import com.gallarex.ui.invite.InviteActivity;
import com.gallarex.ui.manager.ActivityStarter;
import com.gallarex.ui.manager.ActivityStarter_Factory;
import com.gallarex.ui.manager.FragmentHandler;
import com.gallarex.ui.manager.FragmentManager_Factory;
import com.gallarex.ui.manager.FragmentNavigationFactory;
import com.gallarex.ui.manager.FragmentNavigationFactory_Factory;
import com.gallarex.ui.manager.Navigator;
import com.gallarex.ui.profile.EditPhoneActivity;
import com.gallarex.ui.profile.IsolatedProfileActivity;
import com.gallarex.ui.splash.SplashActivity;
import com.gallarex.ui.splash.SplashActivity_MembersInjector;
import com.gallarex.ui.splash.TempActivity;
import com.gallarex.ui.walkthourgh.WelcomeActivity;
import com.gallarex.ui.walkthourgh.WelcomeActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  private ApplicationComponent applicationComponent;

  private Provider<BaseActivity> bindActivityProvider;

  private Provider<FragmentHandler> fragmentHandler$app_releaseProvider;

  private Provider<AppCompatActivity> appCompactActivityProvider;

  private Provider<FragmentManager> fragmentManager$app_releaseProvider;

  private Provider<Integer> placeHolder$app_releaseProvider;

  private Provider<Navigator> navigator$app_releaseProvider;

  private Provider<com.gallarex.ui.manager.FragmentManager> fragmentManagerProvider;

  private Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  private Provider<ActivityStarter> activityStarterProvider;

  private Provider<TwitterHelper> twitterHelperProvider;

  private Provider<GooglePlus> googlePlusProvider;

  private com_gallarex_di_component_ApplicationComponent_context contextProvider;

  private Provider<FbHelper> fbHelperProvider;

  private DaggerActivityComponent(DaggerActivityComponent.Builder builder) {
    initialize(builder);
  }

  public static ActivityComponent.Builder builder() {
    return new DaggerActivityComponent.Builder();
  }

  private BaseActivity bindActivity;

  /**
   * The order of these steps matters. Each factory captures the provider fields it is given at the
   * moment it is created, so a provider must be assigned before any line that passes it on. Moving
   * a line above its dependency would hand a null provider to the factory, and it would only fail
   * later, on the first get().
   */
  private void initialize(final DaggerActivityComponent.Builder builder) {
    this.bindActivity = builder.bindActivity;
    // InstanceFactory.create rejects null, so building this component without an activity fails
    // here rather than at first use.
    this.bindActivityProvider = InstanceFactory.create(builder.bindActivity);
    // DoubleCheck wraps the factory so the module method runs once, on the first get(), and every
    // later get() on this component returns that same Navigator.
    this.navigator$app_releaseProvider = DoubleCheck.provider(ActivityModule_Navigator$app_releaseFactory.create(builder.activityModule, bindActivityProvider));
    this.fragmentManager$app_releaseProvider = DoubleCheck.provider(ActivityModule_FragmentManager$app_releaseFactory.create(builder.activityModule, bindActivityProvider));
    this.placeHolder$app_releaseProvider = DoubleCheck.provider(ActivityModule_PlaceHolder$app_releaseFactory.create(builder.activityModule, bindActivityProvider));
    // This is the app's own FragmentManager, not the androidx one. It is built from the androidx
    // FragmentManager and the Integer placeholder, both taken from the same activity, so all three
    // share one activity.
    this.fragmentManagerProvider = DoubleCheck.provider(FragmentManager_Factory.create(fragmentManager$app_releaseProvider, placeHolder$app_releaseProvider));
    // FragmentHandler depends on the app FragmentManager above, which in turn depends on the two
    // activity-derived providers, so this chain must stay below them.
    this.fragmentHandler$app_releaseProvider = DoubleCheck.provider(ActivityModule_FragmentHandler$app_releaseFactory.create(builder.activityModule, fragmentManagerProvider));
    this.fragmentNavigationFactoryProvider = DoubleCheck.provider(FragmentNavigationFactory_Factory.create(fragmentHandler$app_releaseProvider));
    this.activityStarterProvider = DoubleCheck.provider(ActivityStarter_Factory.create(bindActivityProvider));
    // Only the reference is kept here. The ApplicationComponent methods are called each time an
    // inject method runs, so values it supplies are not cached by this component.
    this.applicationComponent = builder.applicationComponent;
    // TwitterHelper, GooglePlus and FbHelper below all take this AppCompatActivity provider, so it
    // must be assigned before them.
    this.appCompactActivityProvider = DoubleCheck.provider(ActivityModule_AppCompactActivityFactory.create(builder.activityModule, bindActivityProvider));
    this.twitterHelperProvider = DoubleCheck.provider(TwitterHelper_Factory.create(appCompactActivityProvider));
    this.googlePlusProvider = DoubleCheck.provider(GooglePlus_Factory.create(appCompactActivityProvider));
    // This wrapper does not call applicationComponent.context() yet. The context is fetched and
    // null-checked on every get(), so a null context surfaces only when FbHelper is first built.
    this.contextProvider = new com_gallarex_di_component_ApplicationComponent_context(builder.applicationComponent);
    // FbHelper is the only helper here that needs both the activity and the application Context.
    this.fbHelperProvider = DoubleCheck.provider(FbHelper_Factory.create(appCompactActivityProvider, contextProvider));
  }

  @Override
  public BaseActivity activity() {
    return bindActivity;
  }

  @Override
  public Navigator navigator() {
    return navigator$app_releaseProvider.get();
  }

  @Override
  public void inject(SplashActivity mainActivity) {
    injectSplashActivity(mainActivity);
  }

  @Override
  public void inject(AuthenticationActivity authenticationActivity) {
    injectAuthenticationActivity(authenticationActivity);
  }

  @Override
  public void inject(AuthenticationSignupActivity authenticationSignupActivity) {
    injectAuthenticationSignupActivity(authenticationSignupActivity);
  }

  @Override
  public void inject(InviteActivity inviteActivity) {
    injectInviteActivity(inviteActivity);
  }

  @Override
  public void inject(TempActivity tempActivity) {
    injectTempActivity(tempActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(IsolatedCloseActivity isolatedCloseActivity) {
    injectIsolatedCloseActivity(isolatedCloseActivity);
  }

  @Override
  public void inject(IsolatedProfileActivity isolatedProfileActivity) {
    injectIsolatedProfileActivity(isolatedProfileActivity);
  }

  @Override
  public void inject(IsolatedCheckRealityActivity isolatedCheckRealityActivity) {
    injectIsolatedCheckRealityActivity(isolatedCheckRealityActivity);
  }

  @Override
  public void inject(IsolatedCreatePostActivity isolatedCreatePostActivity) {
    injectIsolatedCreatePostActivity(isolatedCreatePostActivity);
  }

  @Override
  public void inject(ImagePickerActivity imagePickerActivity) {
    injectImagePickerActivity(imagePickerActivity);
  }

  @Override
  public void inject(IsolatedImageAndVideoActivity isolatedVIdeoActivity) {
    injectIsolatedImageAndVideoActivity(isolatedVIdeoActivity);
  }

  @Override
  public void inject(IsolatedImageAndVideoListActivity isolatedImageAndVideoListActivity) {
    injectIsolatedImageAndVideoListActivity(isolatedImageAndVideoListActivity);
  }

  @Override
  public void inject(EditPhoneActivity editPhoneActivity) {
    injectEditPhoneActivity(editPhoneActivity);
  }

  @Override
  public void inject(IsolatedImagePIckActivity isolatedImagePIckActivity) {
    injectIsolatedImagePIckActivity(isolatedImagePIckActivity);
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  @Override
  public void inject(IsolatedImageActivity isolatedImageActivity) {
    injectIsolatedImageActivity(isolatedImageActivity);
  }

  @Override
  public FragmentComponent plus(FragmentModule fragmentModule) {
    return new FragmentComponentImpl(fragmentModule);
  }

  @CanIgnoreReturnValue
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    // A null from provideLocationManager() throws a NullPointerException with this message, so
    // injection stops before the activity-specific fields are set.
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    AuthenticationActivity_MembersInjector.injectTwitterHelper(instance, twitterHelperProvider.get());
    AuthenticationActivity_MembersInjector.injectGooglePlus(instance, googlePlusProvider.get());
    // Calling get() here is the first point at which applicationComponent.context() is read,
    // through contextProvider.
    AuthenticationActivity_MembersInjector.injectFbHelper(instance, fbHelperProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AuthenticationSignupActivity injectAuthenticationSignupActivity(AuthenticationSignupActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private InviteActivity injectInviteActivity(InviteActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private TempActivity injectTempActivity(TempActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private IsolatedCloseActivity injectIsolatedCloseActivity(IsolatedCloseActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private IsolatedProfileActivity injectIsolatedProfileActivity(IsolatedProfileActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private IsolatedCheckRealityActivity injectIsolatedCheckRealityActivity(IsolatedCheckRealityActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private IsolatedCreatePostActivity injectIsolatedCreatePostActivity(IsolatedCreatePostActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ImagePickerActivity injectImagePickerActivity(ImagePickerActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private IsolatedImageAndVideoActivity injectIsolatedImageAndVideoActivity(IsolatedImageAndVideoActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private IsolatedImageAndVideoListActivity injectIsolatedImageAndVideoListActivity(IsolatedImageAndVideoListActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private EditPhoneActivity injectEditPhoneActivity(EditPhoneActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private IsolatedImagePIckActivity injectIsolatedImagePIckActivity(IsolatedImagePIckActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    WelcomeActivity_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private IsolatedImageActivity injectIsolatedImageActivity(IsolatedImageActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This adapts ApplicationComponent.context() to Provider<Context> so factories can take it like
   * any other provider. It holds no cached value, so each get() asks the application component
   * again.
   */
  private static class com_gallarex_di_component_ApplicationComponent_context implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_gallarex_di_component_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // The check turns a null context into an immediate NullPointerException with this message,
      // instead of passing null on to FbHelper.
      return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This is a non-static inner class, so it can reach the enclosing component's providers. A
   * fragment component therefore lives no shorter than the activity component that made it.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    private FragmentModule fragmentModule;

    private Provider<BaseFragment> provideBaseFragment$app_releaseProvider;

    private FragmentComponentImpl(FragmentModule fragmentModule) {
      initialize(fragmentModule);
    }

    private void initialize(final FragmentModule fragmentModule) {
      // A null FragmentModule is rejected here, before any provider is built from it.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      // The BaseFragment is produced once per FragmentComponentImpl. Two calls to plus() give two
      // separate providers, even with equal modules.
      this.provideBaseFragment$app_releaseProvider = DoubleCheck.provider(FragmentModule_ProvideBaseFragment$app_releaseFactory.create(fragmentModule));
    }

    @Override
    public BaseFragment baseFragment() {
      // Repeated calls on the same fragment component return the same BaseFragment instance.
      return provideBaseFragment$app_releaseProvider.get();
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    @Override
    public void inject(SignupNameFragment loginFragment) {
      injectSignupNameFragment(loginFragment);
    }

  }
}
