/*
 * Supplies AES objects for Dagger by reading a String key from the injected provider on each get()
 * call and passing it to the AES constructor.
 */
package com.gallarex.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AES_Factory implements Factory<AES> {
  private final Provider<String> encKeyProvider;

  public AES_Factory(Provider<String> encKeyProvider) {
    this.encKeyProvider = encKeyProvider;
  }

  @Override
  public AES get() {
    return new AES(encKeyProvider.get());
  }

  public static AES_Factory create(Provider<String> encKeyProvider) {
    return new AES_Factory(encKeyProvider);
  }
}
