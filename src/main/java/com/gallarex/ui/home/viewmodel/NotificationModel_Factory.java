/*
 * Produces NotificationModel instances. get() builds one from a UserRepository and a
 * PostRepository taken from their providers, then assigns the session field. The model's lateinit
 * session is therefore unset while its constructor runs and becomes usable only once get()
 * returns.
 */
package com.gallarex.ui.home.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.PostRepository;
import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationModel_Factory implements Factory<NotificationModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public NotificationModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Calls all three providers again on each get(). Whether two models share repositories or a
   * Session depends on what those providers return.
   */
  @Override
  public NotificationModel get() {
    NotificationModel instance = newNotificationModel(userRepositoryProvider.get(), postRepositoryProvider.get());
    // Must follow construction, because session is a field rather than a constructor parameter.
    instance.session = sessionProvider.get();
    return instance;
  }

  /**
   * Records the providers only; no model is built until get().
   */
  public static NotificationModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new NotificationModel_Factory(userRepositoryProvider, postRepositoryProvider, sessionProvider);
  }

  /**
   * Constructor-only path. Callers using it must set session themselves before calling callWs or
   * callWsPostDetailsList.
   */
  public static NotificationModel newNotificationModel(UserRepository userRepository, PostRepository postRepository) {
    return new NotificationModel(userRepository, postRepository);
  }
}
