/*
 * Supplies GooglePlus objects to Dagger: get() asks the stored activity provider for an
 * AppCompatActivity and wraps it in a fresh GooglePlus, with nothing kept between calls.
 */
package com.gallarex.googleplus;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlus_Factory implements Factory<GooglePlus> {
  private final Provider<AppCompatActivity> activityProvider;

  public GooglePlus_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GooglePlus get() {
    return new GooglePlus(activityProvider.get());
  }

  public static GooglePlus_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new GooglePlus_Factory(activityProvider);
  }
}
