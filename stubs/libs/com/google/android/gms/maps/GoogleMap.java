// Stand-in for Google Maps: a blank map view that keeps its camera target, markers, map type and click listener, and hands a tap on it to the listener
package com.google.android.gms.maps;

import android.content.Context;
import android.view.View;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
  public static final int MAP_TYPE_NORMAL = 1;

  public interface OnMapClickListener {
    void onMapClick(LatLng latLng);
  }

  final View view;
  private final UiSettings uiSettings = new UiSettings();
  private final List<MarkerOptions> markers = new ArrayList<>();
  private LatLng target = new LatLng(0, 0);
  private int mapType = MAP_TYPE_NORMAL;
  private OnMapClickListener onMapClickListener;

  GoogleMap(Context context) {
    view = new View(context);
    // With no projection, a tap is handed on at the camera target.
    view.setOnClickListener(v -> {
      if (onMapClickListener != null) {
        onMapClickListener.onMapClick(target);
      }
    });
  }

  public void setMapType(int type) {
    // The type is only stored and nothing reads it, since this blank map draws no tiles, whereas
    // Google Maps switches what it draws.
    mapType = type;
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public void moveCamera(CameraUpdate update) {
    target = update.target;
  }

  public void setOnMapClickListener(OnMapClickListener listener) {
    onMapClickListener = listener;
  }

  public void clear() {
    markers.clear();
  }

  /**
   * Here addMarker returns nothing, while Google Maps returns the Marker it adds.
   */
  public void addMarker(MarkerOptions options) {
    markers.add(options);
  }
}
