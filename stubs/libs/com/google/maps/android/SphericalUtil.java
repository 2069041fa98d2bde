// Stand-in for android-maps-utils: spherical geometry on the Earth's mean radius
package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;

public class SphericalUtil {
  static final double EARTH_RADIUS = 6371009;

  public static LatLng computeOffset(LatLng from, double distance, double heading) {
    double angle = distance / EARTH_RADIUS;
    double bearing = Math.toRadians(heading);
    double fromLat = Math.toRadians(from.latitude);
    double sinLat = Math.cos(angle) * Math.sin(fromLat) + Math.sin(angle) * Math.cos(fromLat) * Math.cos(bearing);
    double dLng = Math.atan2(Math.sin(angle) * Math.cos(fromLat) * Math.sin(bearing), Math.cos(angle) - Math.sin(fromLat) * sinLat);
    return new LatLng(Math.toDegrees(Math.asin(sinLat)), Math.toDegrees(Math.toRadians(from.longitude) + dLng));
  }
}
