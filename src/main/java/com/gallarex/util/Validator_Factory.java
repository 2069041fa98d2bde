/*
 * Builds a Validator from a Context obtained through an injected Provider. Unlike a shared
 * singleton factory, create returns a new factory each call.
 */
package com.gallarex.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class Validator_Factory implements Factory<Validator> {
  private final Provider<Context> contextProvider;

  public Validator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Validator get() {
    // The Context is fetched on every call, so each Validator receives whatever the provider
    // returns at that moment.
    return new Validator(contextProvider.get());
  }

  public static Validator_Factory create(Provider<Context> contextProvider) {
    return new Validator_Factory(contextProvider);
  }
}
