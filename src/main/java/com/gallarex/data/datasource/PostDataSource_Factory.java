/*
 * Creates PostDataSource objects for Dagger in two steps: constructor injection with a
 * PostService, then field injection of a Session through PostDataSource_MembersInjector. Both
 * providers are queried on every get().
 */
package com.gallarex.data.datasource;

import com.gallarex.core.Session;
import com.gallarex.data.service.PostService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDataSource_Factory implements Factory<PostDataSource> {
  private final Provider<PostService> postServiceProvider;

  private final Provider<Session> sessionProvider;

  public PostDataSource_Factory(
      Provider<PostService> postServiceProvider,
      Provider<Session> sessionProvider) {
    this.postServiceProvider = postServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PostDataSource get() {
    // The Session is assigned only after construction, so the PostDataSource constructor cannot
    // rely on its session field.
    PostDataSource instance = newPostDataSource(postServiceProvider.get());
    PostDataSource_MembersInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  public static PostDataSource_Factory create(
      Provider<PostService> postServiceProvider,
      Provider<Session> sessionProvider) {
    return new PostDataSource_Factory(postServiceProvider, sessionProvider);
  }

  /**
   * Builds the object without the Session; callers using this directly must inject it themselves.
   */
  public static PostDataSource newPostDataSource(PostService postService) {
    return new PostDataSource(postService);
  }
}
