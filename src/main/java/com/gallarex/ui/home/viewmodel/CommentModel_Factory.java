/*
 * Builds CommentModel instances on request. get() passes a PostRepository from its provider to the
 * constructor and then sets the session field on the finished object.
 */
package com.gallarex.ui.home.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentModel_Factory implements Factory<CommentModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public CommentModel_Factory(
      Provider<PostRepository> postRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * The session is assigned only after the constructor returns, so CommentModel's constructor code
   * cannot see it yet.
   */
  @Override
  public CommentModel get() {
    CommentModel instance = newCommentModel(postRepositoryProvider.get());
    instance.session = sessionProvider.get();
    return instance;
  }

  public static CommentModel_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new CommentModel_Factory(postRepositoryProvider, sessionProvider);
  }

  /**
   * Calls the constructor alone and leaves session for the caller to set.
   */
  public static CommentModel newCommentModel(PostRepository postRepository) {
    return new CommentModel(postRepository);
  }
}
