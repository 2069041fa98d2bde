/*
 * Creates an ActivityStarter bound to whichever BaseActivity the provider returns at the moment
 * get() is called. Each call constructs a new ActivityStarter.
 */
package com.gallarex.ui.manager;

import com.gallarex.ui.base.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityStarter_Factory implements Factory<ActivityStarter> {
  private final Provider<BaseActivity> contextProvider;

  public ActivityStarter_Factory(Provider<BaseActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityStarter get() {
    return new ActivityStarter(contextProvider.get());
  }

  public static ActivityStarter_Factory create(Provider<BaseActivity> contextProvider) {
    return new ActivityStarter_Factory(contextProvider);
  }
}
