/*
 * Supplies LocationManager objects for injection: one shared factory instance exists, but every
 * get() call constructs a new LocationManager.
 */
package com.gallarex.util;

import dagger.internal.Factory;

@SuppressWarnings("rawtypes")
public final class LocationManager_Factory implements Factory<LocationManager> {
  private static final LocationManager_Factory INSTANCE = new LocationManager_Factory();

  @Override
  public LocationManager get() {
    return new LocationManager();
  }

  public static LocationManager_Factory create() {
    return INSTANCE;
  }
}
