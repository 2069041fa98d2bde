package com.gallarex.di.component;
import com.gallarex.ui.base.BaseFragment_MembersInjector;
import com.gallarex.ui.commonpost.fragment.PlacesAutoCompleteFragment;
import com.gallarex.ui.dream.fragment.DreamCreatePostFragment;
import com.gallarex.ui.dream.fragment.DreamCreatePostFragment_MembersInjector;
import com.gallarex.ui.dream.fragment.DreamRealityPostFragment;
import com.gallarex.ui.dream.fragment.DreamRealityPostFragment_MembersInjector;
import com.gallarex.ui.home.fragment.SeeOriganalPostDreamFragment;
import com.gallarex.ui.home.fragment.SeeOriganalPostDreamFragment_MembersInjector;
import com.gallarex.ui.home.fragment.SeeOriganalPostFragment;
import com.gallarex.ui.home.fragment.SeeOriganalPostFragment_MembersInjector;
import com.gallarex.ui.imagePicker.fragment.ImageAndVideoSelectionFragment;
import com.gallarex.ui.imagePicker.fragment.ImageCutterFragment;
import com.gallarex.ui.imagePicker.fragment.VideoCutterFragment;
import com.gallarex.ui.manager.Navigator;
import com.gallarex.ui.profile.fragment.EditPhoneFragment;
import com.gallarex.ui.profile.fragment.EditPhoneFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.EditPhoneVerificationFragment;
import com.gallarex.ui.profile.fragment.EditPhoneVerificationFragment_MembersInjector;
import com.gallarex.ui.score.fragment.MyScoreResolutionFragment;
import com.gallarex.ui.score.fragment.MyScoreResolutionFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that injects members into the app's fragments. Every fragment gets the six base
 * members declared through BaseFragment first, and then any members of its own. Dependencies come
 * from applicationComponent, except the navigator, which comes from a provider held by this
 * component.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Parent component that supplies the validator, preferences, location manager, session, user
   * repository and view model factory. It must be set before any inject method runs, because every
   * inject method dereferences it.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Supplies the Navigator given to every fragment. get() is called once per injection, so whether
   * fragments share one instance depends on how this provider is scoped.
   */
  private Provider<Navigator> navigator$app_releaseProvider;

  /**
   * Injects the shared base dependencies and the screen-specific dependencies into
   * individual fragments.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Marked so that callers may drop the returned instance. The method changes the fragment in
     * place and returns the same object only for chaining.
     */
    @CanIgnoreReturnValue
    private VideoCutterFragment injectVideoCutterFragment(VideoCutterFragment instance) {
      // Each value from applicationComponent goes through checkNotNull. A null result fails here
      // with this message, instead of leaving a null field for the fragment to find later. The
      // same check guards every component call below.
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      // The navigator skips the null check, because it comes from a provider and not from a
      // component method.
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      // This is the session stored on the base class. Subclasses that also declare their own
      // session field get it again further down.
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets only the base members. This fragment declares no injectable members of its own.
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
     * Sets only the base members. This fragment declares no injectable members of its own.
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
     * Sets only the base members. This fragment declares no injectable members of its own.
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
     * Sets the base members first and then the fragment's own members. The base calls come first
     * so that subclass fields are filled after the inherited ones, the same order used by every
     * method that has extra members.
     */
    @CanIgnoreReturnValue
    private EditPhoneFragment injectEditPhoneFragment(EditPhoneFragment instance) {
      BaseFragment_MembersInjector.injectValidatorBase(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectNavigator(instance, navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.provideAppPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNull(applicationComponent.provideLocationManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectSessionBase(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectUserRepositoryOfflineOnline(instance, Preconditions.checkNotNull(applicationComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method"));
      // provideValidator() is called a second time for the fragment's own validator field. The two
      // fields share an instance only if that component method returns the same object each time.
      EditPhoneFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      // The view model factory is not part of the base set. Only fragments that declare a factory
      // field receive one.
      EditPhoneFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same pattern as the phone edit screen, except that the fragment's own extra member is the
     * session and not the validator.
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
      // The session is fetched again for the subclass field, separate from the base session set
      // above. The two fields share an instance only if provideSession() returns the same object
      // each time.
      EditPhoneVerificationFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      EditPhoneVerificationFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view model factory. No other extra members.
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
      SeeOriganalPostFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view model factory. No other extra members.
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
      MyScoreResolutionFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The base members, then the view model factory, then a session of its own. Here the factory
     * is injected before the session, which is the opposite order from the phone verification
     * screen. Each call writes a different field, so the order has no effect on the result.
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
      // This is a second provideSession() call for the subclass's own session field, separate from
      // injectSessionBase above.
      DreamCreatePostFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same shape as the dream creation screen: the base members, then a view model factory, then a
     * session of its own.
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
      // Again a separate provideSession() call for the subclass field. Both session fields hold
      // the same object only if the component returns the same one each time.
      DreamRealityPostFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.provideSession(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a view model factory, the same as the non-dream original-post screen.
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
      SeeOriganalPostDreamFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

  }
}
