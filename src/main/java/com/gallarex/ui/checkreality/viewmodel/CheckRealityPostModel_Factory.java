/*
 * Supplies CheckRealityPostModel instances by constructing each with a PostRepository and then
 * assigning its session field from a second provider. get does both steps on every call;
 * newCheckRealityPostModel only constructs, so anyone using it must set session before the model's
 * calls run.
 */
package com.gallarex.ui.checkreality.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckRealityPostModel_Factory implements Factory<CheckRealityPostModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public CheckRealityPostModel_Factory(
      Provider<PostRepository> postRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CheckRealityPostModel get() {
    CheckRealityPostModel instance = newCheckRealityPostModel(postRepositoryProvider.get());
    // Needed before callWs or callWsPrayPost run, since both read session.user; without this line
    // the lateinit field throws on first use.
    instance.session = sessionProvider.get();
    return instance;
  }

  public static CheckRealityPostModel_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new CheckRealityPostModel_Factory(postRepositoryProvider, sessionProvider);
  }

  public static CheckRealityPostModel newCheckRealityPostModel(PostRepository postRepository) {
    return new CheckRealityPostModel(postRepository);
  }
}
