/*
 * Builds FbHelper instances for Dagger by pulling an AppCompatActivity and a Context from two
 * providers on each call to get(), so every call constructs a new FbHelper rather than returning a
 * stored one.
 */
package com.gallarex.facebookhalper;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FbHelper_Factory implements Factory<FbHelper> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Context> appContextProvider;

  public FbHelper_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<Context> appContextProvider) {
    this.activityProvider = activityProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FbHelper get() {
    // Argument order matters: the activity goes first and the context from appContextProvider
    // second, matching the FbHelper constructor.
    return new FbHelper(activityProvider.get(), appContextProvider.get());
  }

  public static FbHelper_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<Context> appContextProvider) {
    return new FbHelper_Factory(activityProvider, appContextProvider);
  }
}
