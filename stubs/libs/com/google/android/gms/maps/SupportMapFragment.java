// Stand-in for Google Maps: the fragment that shows a GoogleMap and hands it to getMapAsync callers once its view exists
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
  private final List<OnMapReadyCallback> pending = new ArrayList<>();
  private GoogleMap map;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (map == null) {
      map = new GoogleMap(inflater.getContext());
    }
    return map.view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    for (OnMapReadyCallback callback : pending) {
      callback.onMapReady(map);
    }
    pending.clear();
  }

  /**
   * This stub does not check the calling thread, while the library requires getMapAsync to be
   * called on the main thread.
   */
  public void getMapAsync(OnMapReadyCallback callback) {
    if (map != null) {
      callback.onMapReady(map);
    } else {
      pending.add(callback);
    }
  }
}
