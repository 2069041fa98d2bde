/*
 * Dagger Factory that builds a CommonPostModel by passing a PostRepository to its constructor,
 * then sets its session field from a second provider. Each call to get therefore returns a new,
 * fully populated instance.
 */
package com.gallarex.ui.commonpost.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonPostModel_Factory implements Factory<CommonPostModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public CommonPostModel_Factory(
      Provider<PostRepository> postRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CommonPostModel get() {
    CommonPostModel instance = newCommonPostModel(postRepositoryProvider.get());
    // The Session is assigned only after construction, so nothing that runs in CommonPostModel's
    // constructor may use session.
    instance.session = sessionProvider.get();
    return instance;
  }

  public static CommonPostModel_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new CommonPostModel_Factory(postRepositoryProvider, sessionProvider);
  }

  /**
   * Runs the constructor alone; anyone using it directly must set session before calling callWs.
   */
  public static CommonPostModel newCommonPostModel(PostRepository postRepository) {
    return new CommonPostModel(postRepository);
  }
}
