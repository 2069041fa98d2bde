package com.gallarex.di.component;

import android.content.Context;

import com.gallarex.di.module.ActivityModule;
import com.gallarex.ui.base.BaseActivity;
import com.gallarex.ui.base.BaseFragment_MembersInjector;
import com.gallarex.ui.chat.fragment.ChatFragment;
import com.gallarex.ui.chat.fragment.ChatFragment_MembersInjector;
import com.gallarex.ui.chat.fragment.RecentChatFragment;
import com.gallarex.ui.chat.fragment.RecentChatFragment_MembersInjector;
import com.gallarex.ui.home.fragment.ListingFriendsFragment;
import com.gallarex.ui.home.fragment.PostListingPagerFragment;
import com.gallarex.ui.home.fragment.PostListingPagerFragment_MembersInjector;
import com.gallarex.ui.home.fragment.UserGuide;
import com.gallarex.ui.manager.Navigator;
import com.gallarex.ui.profile.fragment.OtherFriendsFragment;
import com.gallarex.ui.profile.fragment.OtherFriendsFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.PostDetailsNotificationFragment;
import com.gallarex.ui.profile.fragment.PostDetailsNotificationFragment_MembersInjector;
import com.gallarex.ui.walkthourgh.fragment.WalkThuFragment;
import com.gallarex.ui.walkthourgh.fragment.WebPageFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Activity-scoped Dagger component. It draws every application-level binding from the
 * ApplicationComponent passed to its Builder, and every fragment injection it performs reads
 * through that same component.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Held so the fragment subcomponent can reach it. Each provideX() call is made again for every
   * fragment injected, so whatever one instance a fragment receives is decided by the application
   * component, not cached here.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Navigator source shared by all fragment injections. get() is called once per fragment, so
   * whether fragments share one Navigator depends on how this provider is built.
   */
  private Provider<Navigator> navigator$app_releaseProvider;

  /**
   * Inner (non-static) class, so each fragment injection goes through the enclosing activity
   * component's applicationComponent and navigator provider. Every inject method runs the six
   * BaseFragment injections first, then any fields of the subclass.
   */
  private final class FragmentComponentImpl implements FragmentComponent {

    @CanIgnoreReturnValue
    private UserGuide injectUserGuide(UserGuide instance) {
      // checkNotNull turns a null from the application component into a NullPointerException here,
      // at injection time. Without it the failure would surface later, when the fragment first
      // uses the field.
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      // The only dependency not taken from applicationComponent. It comes from this activity
      // component's provider, so it has no null check at this point.
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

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

    @CanIgnoreReturnValue
    private PostDetailsNotificationFragment injectPostDetailsNotificationFragment(PostDetailsNotificationFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      // Session is requested a second time for the subclass field. The base and subclass fields
      // refer to the same object only if provideSession() returns the same instance on each call.
      PostDetailsNotificationFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      // A null factory fails here, before the fragment can build view models from it.
      PostDetailsNotificationFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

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

    @CanIgnoreReturnValue
    private PostListingPagerFragment injectPostListingPagerFragment(PostListingPagerFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      // This runs after the base injections, so a null here leaves the base fields already set but
      // the instance unusable.
      PostListingPagerFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @CanIgnoreReturnValue
    private OtherFriendsFragment injectOtherFriendsFragment(OtherFriendsFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      OtherFriendsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @CanIgnoreReturnValue
    private RecentChatFragment injectRecentChatFragment(RecentChatFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      RecentChatFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      // This is a separate provideSession() call from the one on the base field. Shared identity
      // depends on the application component.
      RecentChatFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @CanIgnoreReturnValue
    private ChatFragment injectChatFragment(ChatFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      ChatFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      ChatFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Collects the bindings needed to build the activity component. The application component and
   * the activity are required. The module is optional.
   */
  private static final class Builder implements ActivityComponent.Builder {
    private BaseActivity bindActivity;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    @Override
    public ActivityComponent build() {
      // A missing module is created with its no-argument constructor instead of raising an error,
      // so callers never need to supply one.
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // The application component is mandatory because every non-Navigator binding comes from it.
      // Building without one fails immediately with an IllegalStateException.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The activity must also be bound. Checking it at build time surfaces the mistake before any
      // injection begins.
      if (bindActivity == null) {
        throw new IllegalStateException(BaseActivity.class.getCanonicalName() + " must be set");
      }
      // The constructor reads its state from this builder, so build() must only reach this point
      // after all three fields are non-null.
      return new DaggerActivityComponent(this);
    }

    @Override
    public DaggerActivityComponent.Builder bindApplicationComponent(ApplicationComponent applicationComponent) {
      // Null is rejected when it is passed in, not deferred to build(). Calling the method twice
      // replaces the earlier value.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    @Override
    public DaggerActivityComponent.Builder bindActivity(BaseActivity baseActivity) {
      // Null activities are rejected right away. The last value passed is the one used.
      this.bindActivity = Preconditions.checkNotNull(baseActivity);
      return this;
    }
  }

  // Supplies the application context exposed by the application component.
  private static class com_gallarex_di_component_ApplicationComponent_context implements Provider<Context> {
    /**
     * Held and queried on each get(), never cached, so every call reflects what the application
     * component returns at that moment.
     */
    private final ApplicationComponent applicationComponent;

    com_gallarex_di_component_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // The component method is declared non-null, so a null context fails here with this message
      // instead of reaching a consumer.
      return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
