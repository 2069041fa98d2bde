/*
 * Wraps the FragmentHandler supplied by the provider in a new FragmentNavigationFactory. The
 * handler is resolved at each get() rather than at construction, and every call returns a distinct
 * factory object.
 */
package com.gallarex.ui.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentNavigationFactory_Factory implements Factory<FragmentNavigationFactory> {
  private final Provider<FragmentHandler> fragmentHandlerProvider;

  public FragmentNavigationFactory_Factory(Provider<FragmentHandler> fragmentHandlerProvider) {
    this.fragmentHandlerProvider = fragmentHandlerProvider;
  }

  @Override
  public FragmentNavigationFactory get() {
    return new FragmentNavigationFactory(fragmentHandlerProvider.get());
  }

  public static FragmentNavigationFactory_Factory create(
      Provider<FragmentHandler> fragmentHandlerProvider) {
    return new FragmentNavigationFactory_Factory(fragmentHandlerProvider);
  }
}
