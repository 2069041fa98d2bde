/*
 * Creates TwitterHelper objects for Dagger; each get() call reads an AppCompatActivity from the
 * stored provider and passes it to a new TwitterHelper, while create() is a static shortcut for
 * the constructor.
 */
package com.gallarex.twitter;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitterHelper_Factory implements Factory<TwitterHelper> {
  private final Provider<AppCompatActivity> activityProvider;

  public TwitterHelper_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TwitterHelper get() {
    return new TwitterHelper(activityProvider.get());
  }

  public static TwitterHelper_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new TwitterHelper_Factory(activityProvider);
  }
}
