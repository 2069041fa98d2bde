/*
 * Produces SignupPhoneVerficationModel instances by constructing each with a UserRepository and
 * then writing its session field from a second provider. get performs both steps on every call;
 * newSignupPhoneVerficationModel performs only construction, leaving session unset for whoever
 * calls it directly.
 */
package com.gallarex.ui.authentication.viewmodel;

import com.gallarex.core.Session;
import com.gallarex.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupPhoneVerficationModel_Factory implements Factory<SignupPhoneVerficationModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Session> sessionProvider;

  public SignupPhoneVerficationModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SignupPhoneVerficationModel get() {
    SignupPhoneVerficationModel instance = newSignupPhoneVerficationModel(userRepositoryProvider.get());
    // The field write comes after construction, so session is not available to anything the
    // constructor itself runs; skipping this line leaves the model without a session.
    instance.session = sessionProvider.get();
    return instance;
  }

  public static SignupPhoneVerficationModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new SignupPhoneVerficationModel_Factory(userRepositoryProvider, sessionProvider);
  }

  public static SignupPhoneVerficationModel newSignupPhoneVerficationModel(UserRepository userRepository) {
    return new SignupPhoneVerficationModel(userRepository);
  }
}
