// Stand-in for Google Maps: the map's gesture and control switches, which the blank stand-in map has no use for
package com.google.android.gms.maps;

public final class UiSettings {
  /**
   * Both setters do nothing in this stub, whereas Google Maps turns zoom gestures and the zoom
   * buttons on or off.
   */
  public void setZoomGesturesEnabled(boolean enabled) {
  }

  public void setZoomControlsEnabled(boolean enabled) {
  }
}
