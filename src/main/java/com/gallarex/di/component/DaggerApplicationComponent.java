/*
 * Builds and holds the application's object graph. It turns an Application and an API key into
 * chains of providers for the application context, the session, an HTTP client with three
 * interceptors, Retrofit services, repositories and a map of view-model factories. initialize
 * wires every provider once, in dependency order, so each provider can capture the ones it needs.
 * Shared objects sit behind DoubleCheck, which creates them on the first get and returns that same
 * object afterwards. The view-model factories are left unwrapped, so each get builds a new view
 * model that still receives the shared repositories and Session.
 */
package com.gallarex.di.component;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gallarex.core.AES;
import com.gallarex.core.AESCryptoInterceptor_Factory;
import com.gallarex.core.AES_Factory;
import com.gallarex.core.AppPreferences;
import com.gallarex.core.AppPreferences_Factory;
import com.gallarex.core.AppSession;
import com.gallarex.core.AppSession_Factory;
import com.gallarex.core.Session;
import com.gallarex.data.datasource.FriendLiveDataSource;
import com.gallarex.data.datasource.FriendLiveDataSource_Factory;
import com.gallarex.data.datasource.InsightDataSource;
import com.gallarex.data.datasource.InsightDataSource_Factory;
import com.gallarex.data.datasource.PostDataSource;
import com.gallarex.data.datasource.PostDataSource_Factory;
import com.gallarex.data.datasource.UserLiveDataSource;
import com.gallarex.data.datasource.UserLiveDataSource_Factory;
import com.gallarex.data.datasource.UserLocalDataSource;
import com.gallarex.data.datasource.UserLocalDataSource_Factory;
import com.gallarex.data.repository.FriendRepository;
import com.gallarex.data.repository.InsightsRepository;
import com.gallarex.data.repository.PostRepository;
import com.gallarex.data.repository.UserRepository;
import com.gallarex.data.service.AuthenticationService;
import com.gallarex.data.service.FriendService;
import com.gallarex.data.service.InsightsService;
import com.gallarex.data.service.PostService;
import com.gallarex.di.App;
import com.gallarex.di.module.ApplicationModule;
import com.gallarex.di.module.ApplicationModule_GetSession$app_releaseFactory;
import com.gallarex.di.module.ApplicationModule_ProvideAESKey$app_releaseFactory;
import com.gallarex.di.module.ApplicationModule_ProvideApplicationContext$app_releaseFactory;
import com.gallarex.di.module.ApplicationModule_ProvideCacheDir$app_releaseFactory;
import com.gallarex.di.module.ApplicationModule_ProvideCurrentLocale$app_releaseFactory;
import com.gallarex.di.module.ApplicationModule_ProvideGson$app_releaseFactory;
import com.gallarex.di.module.ApplicationModule_ProvideResources$app_releaseFactory;
import com.gallarex.di.module.NetModule;
import com.gallarex.di.module.NetModule_ProvideAesCryptoInterceptor$app_releaseFactory;
import com.gallarex.di.module.NetModule_ProvideClient$app_releaseFactory;
import com.gallarex.di.module.NetModule_ProvideHeaderInterceptor$app_releaseFactory;
import com.gallarex.di.module.NetModule_ProvideNetworkInterceptor$app_releaseFactory;
import com.gallarex.di.module.NetModule_ProvideRetrofit$app_releaseFactory;
import com.gallarex.di.module.ServiceModule;
import com.gallarex.di.module.ServiceModule_ProvideAuthenticationServiceFactory;
import com.gallarex.di.module.ServiceModule_ProvideFriendRepositoryFactory;
import com.gallarex.di.module.ServiceModule_ProvideFriendServiceFactory;
import com.gallarex.di.module.ServiceModule_ProvideInsightsRepositoryFactory;
import com.gallarex.di.module.ServiceModule_ProvideInsightsServiceFactory;
import com.gallarex.di.module.ServiceModule_ProvidePostRepositoryFactory;
import com.gallarex.di.module.ServiceModule_ProvidePostServiceFactory;
import com.gallarex.di.module.ServiceModule_ProvideUserRepositoryFactory;
import com.gallarex.ui.authentication.viewmodel.LoginViewModel;
import com.gallarex.ui.authentication.viewmodel.LoginViewModel_Factory;
import com.gallarex.ui.authentication.viewmodel.SignupEmailModel;
import com.gallarex.ui.authentication.viewmodel.SignupEmailModel_Factory;
import com.gallarex.ui.authentication.viewmodel.SignupFinguareAuthanticationModel;
import com.gallarex.ui.authentication.viewmodel.SignupFinguareAuthanticationModel_Factory;
import com.gallarex.ui.authentication.viewmodel.SignupNameModel;
import com.gallarex.ui.authentication.viewmodel.SignupNameModel_Factory;
import com.gallarex.ui.authentication.viewmodel.SignupPhoneModel;
import com.gallarex.ui.authentication.viewmodel.SignupPhoneModel_Factory;
import com.gallarex.ui.authentication.viewmodel.SignupPhoneVerficationModel;
import com.gallarex.ui.authentication.viewmodel.SignupPhoneVerficationModel_Factory;
import com.gallarex.ui.authentication.viewmodel.SignupReferralModel;
import com.gallarex.ui.authentication.viewmodel.SignupReferralModel_Factory;
import com.gallarex.ui.authentication.viewmodel.SignupTermsAndConditionsModel;
import com.gallarex.ui.authentication.viewmodel.SignupTermsAndConditionsModel_Factory;
import com.gallarex.ui.base.ViewModelFactory;
import com.gallarex.ui.base.ViewModelFactory_Factory;
import com.gallarex.ui.chat.viewmodel.ChatViewModel;
import com.gallarex.ui.chat.viewmodel.ChatViewModel_Factory;
import com.gallarex.ui.checkreality.viewmodel.CheckRealityPostModel;
import com.gallarex.ui.checkreality.viewmodel.CheckRealityPostModel_Factory;
import com.gallarex.ui.commonpost.service.CreatePostService;
import com.gallarex.ui.commonpost.service.CreatePostService_MembersInjector;
import com.gallarex.ui.commonpost.viewmodel.CommonPostModel;
import com.gallarex.ui.commonpost.viewmodel.CommonPostModel_Factory;
import com.gallarex.ui.commonpost.viewmodel.FriendsModel;
import com.gallarex.ui.commonpost.viewmodel.FriendsModel_Factory;
import com.gallarex.ui.home.viewmodel.CommentModel;
import com.gallarex.ui.home.viewmodel.CommentModel_Factory;
import com.gallarex.ui.home.viewmodel.HomePostModel;
import com.gallarex.ui.home.viewmodel.HomePostModel_Factory;
import com.gallarex.ui.home.viewmodel.NotificationModel;
import com.gallarex.ui.home.viewmodel.NotificationModel_Factory;
import com.gallarex.ui.invite.viewmodel.InviteFriendsModel;
import com.gallarex.ui.invite.viewmodel.InviteFriendsModel_Factory;
import com.gallarex.ui.profile.viewmodel.BlockUserModel;
import com.gallarex.ui.profile.viewmodel.BlockUserModel_Factory;
import com.gallarex.ui.profile.viewmodel.DonationModel;
import com.gallarex.ui.profile.viewmodel.DonationModel_Factory;
import com.gallarex.ui.profile.viewmodel.EditProfileModel;
import com.gallarex.ui.profile.viewmodel.EditProfileModel_Factory;
import com.gallarex.ui.profile.viewmodel.FaqModel;
import com.gallarex.ui.profile.viewmodel.FaqModel_Factory;
import com.gallarex.ui.profile.viewmodel.GetHelpModel;
import com.gallarex.ui.profile.viewmodel.GetHelpModel_Factory;
import com.gallarex.ui.profile.viewmodel.MyFriendsSubModel;
import com.gallarex.ui.profile.viewmodel.MyFriendsSubModel_Factory;
import com.gallarex.ui.profile.viewmodel.MyPostModel;
import com.gallarex.ui.profile.viewmodel.MyPostModel_Factory;
import com.gallarex.ui.profile.viewmodel.OtherProfileModel;
import com.gallarex.ui.profile.viewmodel.OtherProfileModel_Factory;
import com.gallarex.ui.profile.viewmodel.PrayModel;
import com.gallarex.ui.profile.viewmodel.PrayModel_Factory;
import com.gallarex.ui.profile.viewmodel.ProfileModel;
import com.gallarex.ui.profile.viewmodel.ProfileModel_Factory;
import com.gallarex.ui.profile.viewmodel.SearchByPostModel;
import com.gallarex.ui.profile.viewmodel.SearchByPostModel_Factory;
import com.gallarex.ui.profile.viewmodel.SearchByUserModel;
import com.gallarex.ui.profile.viewmodel.SearchByUserModel_Factory;
import com.gallarex.ui.profile.viewmodel.TermCondiModel;
import com.gallarex.ui.profile.viewmodel.TermCondiModel_Factory;
import com.gallarex.ui.score.viewmodel.ScoreModel;
import com.gallarex.ui.score.viewmodel.ScoreModel_Factory;
import com.gallarex.util.LocationManager;
import com.gallarex.util.LocationManager_Factory;
import com.gallarex.util.Validator;
import com.gallarex.util.Validator_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds one provider field per binding. The fields are assigned only in initialize and never
 * reassigned, so the graph is fixed once the constructor returns. Every public method reads one of
 * these fields, except provideCacheDir and the two inject methods.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept together with the application field only for provideCacheDir, which calls the module
   * directly because no provider field exists for the cache directory.
   */
  private ApplicationModule applicationModule;

  private Application application;

  /**
   * Wraps the key given to the builder; AppSession is the only binding here that consumes it.
   */
  private Provider<String> apiKeyProvider;

  private Provider<Context> provideApplicationContext$app_releaseProvider;

  private Provider<Application> applicationProvider;

  private Provider<Resources> provideResources$app_releaseProvider;

  private Provider<Locale> provideCurrentLocale$app_releaseProvider;

  /**
   * Preferences, AppSession and Session form a chain: preferences need the context, AppSession
   * needs preferences, context and key, and Session is obtained from AppSession through the
   * module.
   */
  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AppSession> appSessionProvider;

  private Provider<Session> getSession$app_releaseProvider;

  /**
   * The header interceptor reads Session, the network interceptor needs no input, and the crypto
   * interceptor is built from the AES chain below; all three feed the client.
   */
  private Provider<Interceptor> provideHeaderInterceptor$app_releaseProvider;

  private Provider<Interceptor> provideNetworkInterceptor$app_releaseProvider;

  private Provider<String> provideAESKey$app_releaseProvider;

  private Provider<AES> aESProvider;

  /**
   * This factory is not cached, but it is read only through the cached provider on the next field,
   * so a single crypto interceptor is built.
   */
  private AESCryptoInterceptor_Factory aESCryptoInterceptorProvider;

  private Provider<Interceptor> provideAesCryptoInterceptor$app_releaseProvider;

  private Provider<OkHttpClient> provideClient$app_releaseProvider;

  /**
   * One Retrofit, cached, serves every service below, so all services share one client and its
   * interceptors.
   */
  private Provider<Retrofit> provideRetrofit$app_releaseProvider;

  private Provider<AuthenticationService> provideAuthenticationServiceProvider;

  private Provider<UserLiveDataSource> userLiveDataSourceProvider;

  private Provider<Gson> provideGson$app_releaseProvider;

  private Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * The view-model factory fields from here on are plain factories with no DoubleCheck wrapper, so
   * each get builds a new view model.
   */
  private LoginViewModel_Factory loginViewModelProvider;

  private SignupNameModel_Factory signupNameModelProvider;

  private SignupEmailModel_Factory signupEmailModelProvider;

  private SignupPhoneModel_Factory signupPhoneModelProvider;

  private SignupPhoneVerficationModel_Factory signupPhoneVerficationModelProvider;

  private SignupReferralModel_Factory signupReferralModelProvider;

  private SignupTermsAndConditionsModel_Factory signupTermsAndConditionsModelProvider;

  private InviteFriendsModel_Factory inviteFriendsModelProvider;

  private Provider<PostService> providePostServiceProvider;

  private Provider<PostDataSource> postDataSourceProvider;

  private Provider<PostRepository> providePostRepositoryProvider;

  private NotificationModel_Factory notificationModelProvider;

  private CommentModel_Factory commentModelProvider;

  private HomePostModel_Factory homePostModelProvider;

  private DonationModel_Factory donationModelProvider;

  private PrayModel_Factory prayModelProvider;

  private Provider<FriendService> provideFriendServiceProvider;

  private Provider<FriendLiveDataSource> friendLiveDataSourceProvider;

  private Provider<FriendRepository> provideFriendRepositoryProvider;

  private MyFriendsSubModel_Factory myFriendsSubModelProvider;

  private ProfileModel_Factory profileModelProvider;

  private EditProfileModel_Factory editProfileModelProvider;

  private BlockUserModel_Factory blockUserModelProvider;

  private TermCondiModel_Factory termCondiModelProvider;

  private FaqModel_Factory faqModelProvider;

  private MyPostModel_Factory myPostModelProvider;

  private SearchByPostModel_Factory searchByPostModelProvider;

  private SearchByUserModel_Factory searchByUserModelProvider;

  private OtherProfileModel_Factory otherProfileModelProvider;

  private CheckRealityPostModel_Factory checkRealityPostModelProvider;

  private FriendsModel_Factory friendsModelProvider;

  private CommonPostModel_Factory commonPostModelProvider;

  private Provider<InsightsService> provideInsightsServiceProvider;

  private Provider<InsightDataSource> insightDataSourceProvider;

  private Provider<InsightsRepository> provideInsightsRepositoryProvider;

  private ScoreModel_Factory scoreModelProvider;

  private GetHelpModel_Factory getHelpModelProvider;

  private SignupFinguareAuthanticationModel_Factory signupFinguareAuthanticationModelProvider;

  private ChatViewModel_Factory chatViewModelProvider;

  /**
   * Maps each ViewModel class to the factory that builds it; it is filled with 30 entries in
   * initialize and handed to ViewModelFactory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<Validator> validatorProvider;

  private Provider<LocationManager> locationManagerProvider;

  /**
   * Private, so the only way to obtain a component is Builder.build, which has already rejected a
   * missing application or apiKey before initialize runs.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);

  }

  /**
   * Returns a new builder as the ApplicationComponentBuilder interface, which keeps the private
   * Builder class hidden; apiKey and application must both be set before build succeeds.
   */
  public static ApplicationComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each create call stores the providers it is given. Using a field before its own assignment
   * would pass null into a factory, so the order below must follow dependencies. For example,
   * Retrofit needs the client, and the client needs the header, network and crypto interceptors,
   * so all of those are assigned first.
   */
  private void initialize(final Builder builder) {
    // InstanceFactory returns the same Application on every get, so no DoubleCheck is needed
    // around it.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Derived from the Application and cached, so context(), AppPreferences and Validator all
    // receive one shared Context.
    this.provideApplicationContext$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContext$app_releaseFactory.create(builder.applicationModule, applicationProvider));
    // Stored only so provideCacheDir can call the module without a provider.
    this.applicationModule = builder.applicationModule;
    this.application = builder.application;
    // Resources must be assigned before the locale provider on the next line, which reads them.
    this.provideResources$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideResources$app_releaseFactory.create(builder.applicationModule, applicationProvider));
    this.provideCurrentLocale$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideCurrentLocale$app_releaseFactory.create(builder.applicationModule, provideResources$app_releaseProvider));
    // Preferences are built lazily from the cached context on first use.
    this.appPreferencesProvider = DoubleCheck.provider(AppPreferences_Factory.create(provideApplicationContext$app_releaseProvider));
    // Wraps the non-null key checked by the builder.
    this.apiKeyProvider = InstanceFactory.create(builder.apiKey);
    // The preferences, context and key providers must all be assigned above, because AppSession
    // captures them here.
    this.appSessionProvider = DoubleCheck.provider(AppSession_Factory.create(appPreferencesProvider, provideApplicationContext$app_releaseProvider, apiKeyProvider));
    // Session is cached, so data sources, the header interceptor, view models and
    // CreatePostService all see one instance.
    this.getSession$app_releaseProvider = DoubleCheck.provider(ApplicationModule_GetSession$app_releaseFactory.create(builder.applicationModule, appSessionProvider));
    // Captures the session provider, so the interceptor is tied to the one shared Session.
    this.provideHeaderInterceptor$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideHeaderInterceptor$app_releaseFactory.create(builder.netModule, getSession$app_releaseProvider));
    // Takes only the module, so it could sit anywhere before the client.
    this.provideNetworkInterceptor$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideNetworkInterceptor$app_releaseFactory.create(builder.netModule));
    // The key comes from the module with no other input and is cached, so the AES instance below
    // is built from one key.
    this.provideAESKey$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideAESKey$app_releaseFactory.create(builder.applicationModule));
    this.aESProvider = DoubleCheck.provider(AES_Factory.create(provideAESKey$app_releaseProvider));
    // Left uncached, because caching happens in the module provider that wraps it on the next
    // line.
    this.aESCryptoInterceptorProvider = AESCryptoInterceptor_Factory.create(aESProvider);
    this.provideAesCryptoInterceptor$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideAesCryptoInterceptor$app_releaseFactory.create(builder.netModule, aESCryptoInterceptorProvider));
    // The three interceptors are passed as separate arguments; the order in which they run is not
    // set in this class.
    this.provideClient$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideClient$app_releaseFactory.create(builder.netModule, provideHeaderInterceptor$app_releaseProvider, provideNetworkInterceptor$app_releaseProvider, provideAesCryptoInterceptor$app_releaseProvider));
    // Built on the cached client; the first get here also triggers creation of the client, all
    // three interceptors and the session chain.
    this.provideRetrofit$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideRetrofit$app_releaseFactory.create(builder.netModule, provideClient$app_releaseProvider));
    // Each service provider is cached and shares the one Retrofit.
    this.provideAuthenticationServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAuthenticationServiceFactory.create(builder.serviceModule, provideRetrofit$app_releaseProvider));
    // The live user source gets the authentication service and Session.
    this.userLiveDataSourceProvider = DoubleCheck.provider(UserLiveDataSource_Factory.create(provideAuthenticationServiceProvider, getSession$app_releaseProvider));
    // Gson must be assigned before the local source that captures it; the same Gson is returned by
    // provideGson.
    this.provideGson$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideGson$app_releaseFactory.create(builder.applicationModule));
    // The local user source receives the same authentication service as the live one, plus Gson
    // and Session.
    this.userLocalDataSourceProvider = DoubleCheck.provider(UserLocalDataSource_Factory.create(provideAuthenticationServiceProvider, provideGson$app_releaseProvider, getSession$app_releaseProvider));
    // The repository combines the live and local sources, and both must be assigned above this
    // line.
    this.provideUserRepositoryProvider = DoubleCheck.provider(ServiceModule_ProvideUserRepositoryFactory.create(builder.serviceModule, userLiveDataSourceProvider, userLocalDataSourceProvider));
    // Uncached, so each LoginViewModel is new but receives the shared repository and Session.
    this.loginViewModelProvider = LoginViewModel_Factory.create(provideUserRepositoryProvider, getSession$app_releaseProvider);
    // Some view models, such as this one, take only the user repository and no Session.
    this.signupNameModelProvider = SignupNameModel_Factory.create(provideUserRepositoryProvider);
    this.signupEmailModelProvider = SignupEmailModel_Factory.create(provideUserRepositoryProvider, getSession$app_releaseProvider);
    this.signupPhoneModelProvider = SignupPhoneModel_Factory.create(provideUserRepositoryProvider, getSession$app_releaseProvider);
    this.signupPhoneVerficationModelProvider = SignupPhoneVerficationModel_Factory.create(provideUserRepositoryProvider, getSession$app_releaseProvider);
    this.signupReferralModelProvider = SignupReferralModel_Factory.create(provideUserRepositoryProvider);
    this.signupTermsAndConditionsModelProvider = SignupTermsAndConditionsModel_Factory.create(provideUserRepositoryProvider, getSession$app_releaseProvider);
    this.inviteFriendsModelProvider = InviteFriendsModel_Factory.create(provideUserRepositoryProvider);
    // The post chain mirrors the user chain: a service from Retrofit, a data source with Session,
    // then a cached repository.
    this.providePostServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePostServiceFactory.create(builder.serviceModule, provideRetrofit$app_releaseProvider));
    this.postDataSourceProvider = DoubleCheck.provider(PostDataSource_Factory.create(providePostServiceProvider, getSession$app_releaseProvider));
    this.providePostRepositoryProvider = DoubleCheck.provider(ServiceModule_ProvidePostRepositoryFactory.create(builder.serviceModule, postDataSourceProvider));
    // Needs both the user and post repositories, so it can only be created after the post chain
    // exists.
    this.notificationModelProvider = NotificationModel_Factory.create(provideUserRepositoryProvider, providePostRepositoryProvider, getSession$app_releaseProvider);
    this.commentModelProvider = CommentModel_Factory.create(providePostRepositoryProvider, getSession$app_releaseProvider);
    // Also receives the cached AppPreferences, the same instance that provideAppPreferences
    // returns.
    this.homePostModelProvider = HomePostModel_Factory.create(providePostRepositoryProvider, getSession$app_releaseProvider, appPreferencesProvider);
    this.donationModelProvider = DonationModel_Factory.create(provideUserRepositoryProvider);
    this.prayModelProvider = PrayModel_Factory.create(providePostRepositoryProvider, getSession$app_releaseProvider);
    // The friend chain has no Session in its data source; Session is given to its view models
    // directly.
    this.provideFriendServiceProvider = DoubleCheck.provider(ServiceModule_ProvideFriendServiceFactory.create(builder.serviceModule, provideRetrofit$app_releaseProvider));
    // The friend source takes only the service.
    this.friendLiveDataSourceProvider = DoubleCheck.provider(FriendLiveDataSource_Factory.create(provideFriendServiceProvider));
    this.provideFriendRepositoryProvider = DoubleCheck.provider(ServiceModule_ProvideFriendRepositoryFactory.create(builder.serviceModule, friendLiveDataSourceProvider));
    // Friend-based view models start here, after the friend repository is assigned.
    this.myFriendsSubModelProvider = MyFriendsSubModel_Factory.create(provideFriendRepositoryProvider, getSession$app_releaseProvider);
    this.profileModelProvider = ProfileModel_Factory.create(provideUserRepositoryProvider, getSession$app_releaseProvider);
    this.editProfileModelProvider = EditProfileModel_Factory.create(provideUserRepositoryProvider, getSession$app_releaseProvider);
    this.blockUserModelProvider = BlockUserModel_Factory.create(provideFriendRepositoryProvider, getSession$app_releaseProvider);
    this.termCondiModelProvider = TermCondiModel_Factory.create(provideUserRepositoryProvider);
    this.faqModelProvider = FaqModel_Factory.create(provideUserRepositoryProvider);
    this.myPostModelProvider = MyPostModel_Factory.create(provideUserRepositoryProvider);
    this.searchByPostModelProvider = SearchByPostModel_Factory.create(provideUserRepositoryProvider);
    this.searchByUserModelProvider = SearchByUserModel_Factory.create(provideFriendRepositoryProvider, getSession$app_releaseProvider);
    this.otherProfileModelProvider = OtherProfileModel_Factory.create(provideUserRepositoryProvider);
    this.checkRealityPostModelProvider = CheckRealityPostModel_Factory.create(providePostRepositoryProvider, getSession$app_releaseProvider);
    this.friendsModelProvider = FriendsModel_Factory.create(provideFriendRepositoryProvider, getSession$app_releaseProvider);
    this.commonPostModelProvider = CommonPostModel_Factory.create(providePostRepositoryProvider, getSession$app_releaseProvider);
    // The insights chain follows the same service, data source and repository pattern, and
    // ScoreModel is its only consumer.
    this.provideInsightsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideInsightsServiceFactory.create(builder.serviceModule, provideRetrofit$app_releaseProvider));
    this.insightDataSourceProvider = DoubleCheck.provider(InsightDataSource_Factory.create(provideInsightsServiceProvider));
    this.provideInsightsRepositoryProvider = DoubleCheck.provider(ServiceModule_ProvideInsightsRepositoryFactory.create(builder.serviceModule, insightDataSourceProvider));
    this.scoreModelProvider = ScoreModel_Factory.create(provideInsightsRepositoryProvider, getSession$app_releaseProvider);
    this.getHelpModelProvider = GetHelpModel_Factory.create(provideUserRepositoryProvider, getSession$app_releaseProvider);
    this.signupFinguareAuthanticationModelProvider = SignupFinguareAuthanticationModel_Factory.create(provideUserRepositoryProvider, getSession$app_releaseProvider);
    // Like NotificationModel, ChatViewModel takes both the user and post repositories.
    this.chatViewModelProvider = ChatViewModel_Factory.create(provideUserRepositoryProvider, providePostRepositoryProvider, getSession$app_releaseProvider);
    // Collects the 30 view-model factories, and the size argument matches the 30 puts. The raw
    // Provider casts let each typed factory be stored as Provider<ViewModel>. A new view model
    // needs a factory field assigned above this line and a put here, or it will not be in the map.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(30).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(SignupNameModel.class, (Provider) signupNameModelProvider).put(SignupEmailModel.class, (Provider) signupEmailModelProvider).put(SignupPhoneModel.class, (Provider) signupPhoneModelProvider).put(SignupPhoneVerficationModel.class, (Provider) signupPhoneVerficationModelProvider).put(SignupReferralModel.class, (Provider) signupReferralModelProvider).put(SignupTermsAndConditionsModel.class, (Provider) signupTermsAndConditionsModelProvider).put(InviteFriendsModel.class, (Provider) inviteFriendsModelProvider).put(NotificationModel.class, (Provider) notificationModelProvider).put(CommentModel.class, (Provider) commentModelProvider).put(HomePostModel.class, (Provider) homePostModelProvider).put(DonationModel.class, (Provider) donationModelProvider).put(PrayModel.class, (Provider) prayModelProvider).put(MyFriendsSubModel.class, (Provider) myFriendsSubModelProvider).put(ProfileModel.class, (Provider) profileModelProvider).put(EditProfileModel.class, (Provider) editProfileModelProvider).put(BlockUserModel.class, (Provider) blockUserModelProvider).put(TermCondiModel.class, (Provider) termCondiModelProvider).put(FaqModel.class, (Provider) faqModelProvider).put(MyPostModel.class, (Provider) myPostModelProvider).put(SearchByPostModel.class, (Provider) searchByPostModelProvider).put(SearchByUserModel.class, (Provider) searchByUserModelProvider).put(OtherProfileModel.class, (Provider) otherProfileModelProvider).put(CheckRealityPostModel.class, (Provider) checkRealityPostModelProvider).put(FriendsModel.class, (Provider) friendsModelProvider).put(CommonPostModel.class, (Provider) commonPostModelProvider).put(ScoreModel.class, (Provider) scoreModelProvider).put(GetHelpModel.class, (Provider) getHelpModelProvider).put(SignupFinguareAuthanticationModel.class, (Provider) signupFinguareAuthanticationModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).build();
    // Cached, so provideViewModelFactory returns one factory, while the map it holds still
    // contains the uncached view-model factories.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Validator shares the cached application context.
    this.validatorProvider = DoubleCheck.provider(Validator_Factory.create(provideApplicationContext$app_releaseProvider));
    // LocationManager needs no input and is cached, so provideLocationManager always returns one
    // instance.
    this.locationManagerProvider = DoubleCheck.provider(LocationManager_Factory.create());
  }

  /**
   * Returns the cached context; the first call creates it from the Application.
   */
  @Override
  public Context context() {
    return provideApplicationContext$app_releaseProvider.get();
  }

  /**
   * Not cached: each call asks the module again with the stored module and Application, so the
   * returned File object may differ between calls.
   */
  @Override
  public File provideCacheDir() {
    return ApplicationModule_ProvideCacheDir$app_releaseFactory.proxyProvideCacheDir$app_release(applicationModule, application);
  }

  /**
   * Returns the cached Resources, the same instance used to derive the locale.
   */
  @Override
  public Resources provideResources() {
    return provideResources$app_releaseProvider.get();
  }

  /**
   * The locale is read from Resources once, on first get, and then reused, so a later
   * configuration change is not reflected here.
   */
  @Override
  public Locale provideCurrentLocale() {
    return provideCurrentLocale$app_releaseProvider.get();
  }

  /**
   * Returns the same preferences object that AppSession and HomePostModel receive.
   */
  @Override
  public AppPreferences provideAppPreferences() {
    return appPreferencesProvider.get();
  }

  /**
   * Returns the cached factory built over the view-model map.
   */
  @Override
  public ViewModelProvider.Factory provideViewModelFactory() {
    return viewModelFactoryProvider.get();
  }

  /**
   * Returns the same Session held by the data sources, the header interceptor and the view models,
   * because its provider is cached.
   */
  @Override
  public Session provideSession() {
    return getSession$app_releaseProvider.get();
  }

  /**
   * Returns the cached Gson that the local user source also uses.
   */
  @Override
  public Gson provideGson() {
    return provideGson$app_releaseProvider.get();
  }

  /**
   * Sets nothing on App; the body is empty, so calling it has no effect.
   */
  @Override
  public void inject(App appShell) {
  }

  /**
   * The first call builds the whole chain behind the repository: Retrofit, client, interceptors,
   * AES and session.
   */
  @Override
  public UserRepository provideUserRepository() {
    return provideUserRepositoryProvider.get();
  }

  /**
   * Returns the cached friend repository shared by the friend-based view models.
   */
  @Override
  public FriendRepository provideFriendRepository() {
    return provideFriendRepositoryProvider.get();
  }

  /**
   * Returns the same post repository that is injected into CreatePostService.
   */
  @Override
  public PostRepository providePostRepository() {
    return providePostRepositoryProvider.get();
  }

  /**
   * Returns the cached insights repository that ScoreModel also receives.
   */
  @Override
  public InsightsRepository provideInsightsRepository() {
    return provideInsightsRepositoryProvider.get();
  }

  /**
   * Returns the cached Validator built from the application context.
   */
  @Override
  public Validator provideValidator() {
    return validatorProvider.get();
  }

  /**
   * Delegates to the private helper, which fills in the service's fields.
   */
  @Override
  public void inject(CreatePostService appShell) {
    injectCreatePostService(appShell);
  }

  /**
   * Returns the cached LocationManager; no other binding in this class consumes it.
   */
  @Override
  public LocationManager provideLocationManager() {
    return locationManagerProvider.get();
  }

  /**
   * Sets Session and PostRepository on an existing service. Both come from cached providers, so
   * the service shares them with the view models. The instance is returned so calls can be
   * chained, and callers may ignore the result.
   */
  @CanIgnoreReturnValue
  private CreatePostService injectCreatePostService(CreatePostService instance) {
    CreatePostService_MembersInjector.injectSession(instance, getSession$app_releaseProvider.get());
    CreatePostService_MembersInjector.injectPostRepository(instance, providePostRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs and the three modules until build. Its only setters are
   * apiKey and application, so the module fields stay null until build fills them.
   */
  private static final class Builder implements ApplicationComponentBuilder {
    private Application application;

    private String apiKey;

    private ApplicationModule applicationModule;

    private NetModule netModule;

    private ServiceModule serviceModule;

    /**
     * Build supplies default modules, then rejects a missing key or application, and only then
     * creates the component.
     */
    @Override
    public ApplicationComponent build() {
      // No setter assigns the modules, so each build creates a new ApplicationModule, NetModule
      // and ServiceModule.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      // The setter already rejects null, so this catches a key that was never set. The message
      // reads "java.lang.String must be set".
      if (apiKey == null) {
        throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
      }
      // Same check for the Application; the message names android.app.Application.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * checkNotNull throws a NullPointerException immediately on null, so the error surfaces at the
     * setter rather than at build. The builder is returned so calls can be chained.
     */
    @Override
    public Builder apiKey(String apiKey) {
      this.apiKey = Preconditions.checkNotNull(apiKey);
      return this;
    }

    /**
     * Calling the setter again replaces the stored Application; only the last value reaches the
     * component.
     */
    @Override
    public Builder application(Application app) {
      this.application = Preconditions.checkNotNull(app);
      return this;
    }
  }
}
