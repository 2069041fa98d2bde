// Stand-in for Google Maps: the map's gesture switches (the stand-in map has no zoom buttons to show)
package com.google.android.gms.maps;

public final class UiSettings {
  boolean zoomGesturesEnabled = true;

  public void setZoomGesturesEnabled(boolean enabled) {
    zoomGesturesEnabled = enabled;
  }

  public void setZoomControlsEnabled(boolean enabled) {
  }
}
