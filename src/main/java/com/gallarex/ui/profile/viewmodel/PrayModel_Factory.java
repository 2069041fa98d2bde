/*
 * Builds a new PrayModel per get() call. It hands a PostRepository to the constructor and assigns
 * session from a second provider afterwards.
 */
package com.gallarex.ui.profile.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrayModel_Factory implements Factory<PrayModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public PrayModel_Factory(
      Provider<PostRepository> postRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Session is written only after the constructor returns, so the constructor cannot depend on it.
   */
  @Override
  public PrayModel get() {
    PrayModel instance = newPrayModel(postRepositoryProvider.get());
    instance.session = sessionProvider.get();
    return instance;
  }

  public static PrayModel_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new PrayModel_Factory(postRepositoryProvider, sessionProvider);
  }

  /**
   * Builds the model without session; callers using this directly must set session themselves.
   */
  public static PrayModel newPrayModel(PostRepository postRepository) {
    return new PrayModel(postRepository);
  }
}
