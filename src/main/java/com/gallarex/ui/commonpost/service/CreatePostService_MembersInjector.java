/*
 * Dagger MembersInjector for CreatePostService. When injectMembers runs, it pulls a Session and a
 * PostRepository from their providers and writes them into the service's fields, with no
 * base-class injector involved.
 */
package com.gallarex.ui.commonpost.service;

import com.gallarex.core.Session;
import com.gallarex.data.repository.PostRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePostService_MembersInjector implements MembersInjector<CreatePostService> {
  private final Provider<Session> sessionProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  public CreatePostService_MembersInjector(
      Provider<Session> sessionProvider,
      Provider<PostRepository> postRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  public static MembersInjector<CreatePostService> create(
      Provider<Session> sessionProvider,
      Provider<PostRepository> postRepositoryProvider) {
    return new CreatePostService_MembersInjector(sessionProvider, postRepositoryProvider);
  }

  @Override
  public void injectMembers(CreatePostService instance) {
    // Both values are fetched from their providers at injection time, not when the injector was
    // created.
    injectSession(instance, sessionProvider.get());
    injectPostRepository(instance, postRepositoryProvider.get());
  }

  /**
   * Direct field writes, so both fields must be visible outside the service and stay unset until
   * injectMembers has run on the instance.
   */
  public static void injectSession(CreatePostService instance, Session session) {
    instance.session = session;
  }

  public static void injectPostRepository(CreatePostService instance, PostRepository postRepository) {
    instance.postRepository = postRepository;
  }
}
