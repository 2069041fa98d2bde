/*
 * Creates ChatViewModel instances with a UserRepository and a PostRepository passed to the
 * constructor, then sets the session field from a third provider. get does both on every call,
 * while newChatViewModel only constructs, so a direct caller must still set session. create builds
 * the factory from its three providers.
 */
package com.gallarex.ui.chat.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.PostRepository;
import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public ChatViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ChatViewModel get() {
    // Arguments follow the constructor's order, user repository first and post repository second;
    // swapping the providers would not compile, since their types differ.
    ChatViewModel instance = newChatViewModel(userRepositoryProvider.get(), postRepositoryProvider.get());
    // Set after the constructor returns, so nothing the constructor runs can use session yet.
    instance.session = sessionProvider.get();
    return instance;
  }

  public static ChatViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new ChatViewModel_Factory(userRepositoryProvider, postRepositoryProvider, sessionProvider);
  }

  public static ChatViewModel newChatViewModel(UserRepository userRepository, PostRepository postRepository) {
    return new ChatViewModel(userRepository, postRepository);
  }
}
