/*
 * Supplies AESCryptoInterceptor instances for Dagger: each get() asks the held provider for an AES
 * and passes it to the constructor, so every call builds a new interceptor.
 */
package com.gallarex.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AESCryptoInterceptor_Factory implements Factory<AESCryptoInterceptor> {
  private final Provider<AES> aesProvider;

  public AESCryptoInterceptor_Factory(Provider<AES> aesProvider) {
    this.aesProvider = aesProvider;
  }

  @Override
  public AESCryptoInterceptor get() {
    return new AESCryptoInterceptor(aesProvider.get());
  }

  public static AESCryptoInterceptor_Factory create(Provider<AES> aesProvider) {
    return new AESCryptoInterceptor_Factory(aesProvider);
  }
}
