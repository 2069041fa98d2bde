/*
 * Creates HomePostModel objects. get() builds the model from a PostRepository and then assigns the
 * session and appPreferences fields from their own providers. Each get() calls every provider
 * again.
 */
package com.gallarex.ui.home.viewmodel;

import com.gallarex.core.AppPreferences;
import com.gallarex.core.Session;
import com.gallarex.data.repository.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePostModel_Factory implements Factory<HomePostModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public HomePostModel_Factory(
      Provider<PostRepository> postRepositoryProvider,
      Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Construction happens first, then the two field writes. Code in HomePostModel's constructor
   * therefore runs before session and appPreferences are set.
   */
  @Override
  public HomePostModel get() {
    HomePostModel instance = newHomePostModel(postRepositoryProvider.get());
    instance.session = sessionProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
    return instance;
  }

  /**
   * Static factory that only records the three providers.
   */
  public static HomePostModel_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new HomePostModel_Factory(postRepositoryProvider, sessionProvider, appPreferencesProvider);
  }

  /**
   * Constructor-only path, so session and appPreferences stay unset until assigned.
   */
  public static HomePostModel newHomePostModel(PostRepository postRepository) {
    return new HomePostModel(postRepository);
  }
}
