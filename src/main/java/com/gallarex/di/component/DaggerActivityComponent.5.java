package com.gallarex.di.component;

import com.gallarex.ui.base.BaseFragment_MembersInjector;
import com.gallarex.ui.checkreality.fragment.CheckRealityFragment;
import com.gallarex.ui.checkreality.fragment.CheckRealityFragment_MembersInjector;
import com.gallarex.ui.expectation.fragment.ExpecatationCreatePostFragment;
import com.gallarex.ui.expectation.fragment.ExpecatationCreatePostFragment_MembersInjector;
import com.gallarex.ui.expectation.fragment.ExpecatationRealityPostFragment;
import com.gallarex.ui.expectation.fragment.ExpecatationRealityPostFragment_MembersInjector;
import com.gallarex.ui.manager.Navigator;
import com.gallarex.ui.profile.fragment.MyPostSubFragment;
import com.gallarex.ui.profile.fragment.MyPostSubFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.OtherProfileFragment;
import com.gallarex.ui.profile.fragment.OtherProfileFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.SearchByFragment;
import com.gallarex.ui.profile.fragment.SearchByPostFragment;
import com.gallarex.ui.profile.fragment.SearchByPostFragment_MembersInjector;
import com.gallarex.ui.profile.fragment.SearchByUserFragment;
import com.gallarex.ui.profile.fragment.SearchByUserFragment_MembersInjector;
import com.gallarex.ui.score.fragment.MyScoreExpectationFragment;
import com.gallarex.ui.score.fragment.MyScoreExpectationFragment_MembersInjector;
import com.gallarex.ui.score.fragment.MyScoreFragment;
import com.gallarex.ui.score.fragment.MyScorePredicationFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Activity-scoped component. Every fragment it injects takes its shared dependencies from
 * applicationComponent and its Navigator from navigator$app_releaseProvider.
 */
public final class DaggerActivityComponent implements ActivityComponent {

  /**
   * Must be assigned before any fragment is injected. Every inject method reads it, so a null here
   * throws a NullPointerException on the first provide call.
   */
  private ApplicationComponent applicationComponent;
  /**
   * Read through the enclosing instance by every inject method. Each injectNavigator call does its
   * own get(). Whether that returns a shared Navigator depends on how the provider is bound.
   */
  private Provider<Navigator> navigator$app_releaseProvider;

  /** Pushes the application-level dependencies into each fragment type. */
  private final class FragmentComponentImpl implements FragmentComponent {

    /**
     * Fills the BaseFragment fields first, then the MyPostSubFragment field. If any provide call
     * returns null, checkNotNull throws NullPointerException with the given message. The fields
     * set before that point stay set and the later ones stay unset, so the fragment is left half
     * injected.
     */
    @CanIgnoreReturnValue
    private MyPostSubFragment injectMyPostSubFragment(MyPostSubFragment instance) {
      // Each dependency is fetched fresh from applicationComponent on every injection. Nothing is
      // cached in this class.
      BaseFragment_MembersInjector.injectValidatorBase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      // Unlike the other fields, the Navigator comes straight from the provider with no null check
      // here.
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
      // Subclass field. It is set after the base fields so a failure in a base dependency stops
      // before reaching it.
      MyPostSubFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      // The same object that was passed in. The return value exists only for chaining, which is
      // why @CanIgnoreReturnValue lets callers drop it.
      return instance;
    }

    /**
     * Only the six BaseFragment fields are set here. SearchByFragment gets no subclass-specific
     * injection, unlike SearchByPostFragment and SearchByUserFragment.
     */
    @CanIgnoreReturnValue
    private SearchByFragment injectSearchByFragment(SearchByFragment instance) {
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
     * Sets the base fields, then a second session field and the view model factory that belong to
     * SearchByPostFragment itself.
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
      // provideSession() is called a second time here, separately from injectSessionBase above.
      // The base and subclass session fields hold the same object only if that binding returns a
      // single shared instance.
      SearchByPostFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      // Last step, so this field is only set when every earlier provide call returned non-null.
      SearchByPostFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base fields plus the SearchByUserFragment view model factory. Unlike SearchByPostFragment,
     * it gets no extra session field.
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
      SearchByUserFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same sequence as SearchByPostFragment: the base fields, then the OtherProfileFragment
     * session and view model factory.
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
      // Second provideSession() call for this fragment. See the note on injectSearchByPostFragment
      // about when the two session fields coincide.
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
     * Only the base fields. MyScoreFragment has no subclass injection, so any view model factory
     * it uses must come from elsewhere.
     */
    @CanIgnoreReturnValue
    private MyScoreFragment injectMyScoreFragment(MyScoreFragment instance) {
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
     * Base fields plus the MyScoreExpectationFragment view model factory.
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
      // Applied after the base fields, matching the order used by every other fragment here.
      MyScoreExpectationFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the base fields. Unlike MyScoreExpectationFragment, it gets no view model factory from
     * this method.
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
     * Base fields, then the ExpecatationCreatePostFragment session and view model factory. The
     * class name is spelled as declared.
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
      // Independent provideSession() call for the subclass field. It runs after injectSessionBase,
      // so both session fields are set only if both calls return non-null.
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
     * Base fields plus the CheckRealityFragment view model factory. This fragment has no extra
     * session field.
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
      CheckRealityFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base fields, then the ExpecatationRealityPostFragment session and view model factory, in the
     * same order as the create-post fragment.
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
      // Second session lookup for this fragment. A null from provideSession() fails at the base
      // step before reaching this one.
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
      // The same instance that was passed in, fully injected. Nothing here is kept once the method
      // returns.
      return instance;
    }
  }
}
