// Stand-in for Google Maps: a map view with no tiles that draws its markers in Web Mercator around the camera, answers taps and pinch zoom
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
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
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private LatLng target = new LatLng(0, 0);
  private float zoom = 2;
  private int mapType = MAP_TYPE_NORMAL;
  private OnMapClickListener onMapClickListener;
  private boolean scaled;

  GoogleMap(Context context) {
    ScaleGestureDetector scale = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        scaled = true;
        if (uiSettings.zoomGesturesEnabled) {
          zoom = Math.max(2, Math.min(21, zoom + (float) (Math.log(detector.getScaleFactor()) / Math.log(2))));
          view.invalidate();
        }
        return true;
      }
    });
    view = new View(context) {
      @Override
      protected void onDraw(Canvas canvas) {
        drawMap(canvas);
      }

      @Override
      public boolean onTouchEvent(MotionEvent event) {
        scale.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
          scaled = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !scaled && onMapClickListener != null) {
          onMapClickListener.onMapClick(fromScreen(event.getX(), event.getY()));
        }
        return true;
      }
    };
  }

  public void setMapType(int type) {
    mapType = type;
    view.invalidate();
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public void moveCamera(CameraUpdate update) {
    target = update.target;
    zoom = update.zoom;
    view.invalidate();
  }

  public void setOnMapClickListener(OnMapClickListener listener) {
    onMapClickListener = listener;
  }

  public void clear() {
    markers.clear();
    view.invalidate();
  }

  public void addMarker(MarkerOptions options) {
    markers.add(options);
    view.invalidate();
  }

  private double worldSize() {
    return 256 * Math.pow(2, zoom) * view.getResources().getDisplayMetrics().density;
  }

  private double worldX(double longitude) {
    return (longitude + 180) / 360 * worldSize();
  }

  private double worldY(double latitude) {
    double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
    return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
  }

  private LatLng fromScreen(float x, float y) {
    double world = worldSize();
    double wx = worldX(target.longitude) + x - view.getWidth() / 2.0;
    double wy = worldY(target.latitude) + y - view.getHeight() / 2.0;
    return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / world)))), wx / world * 360 - 180);
  }

  private void drawMap(Canvas canvas) {
    if (mapType != 0) {
      canvas.drawColor(Color.rgb(232, 228, 216));
    }
    for (MarkerOptions marker : markers) {
      float x = (float) (view.getWidth() / 2.0 + worldX(marker.getPosition().longitude) - worldX(target.longitude));
      float y = (float) (view.getHeight() / 2.0 + worldY(marker.getPosition().latitude) - worldY(target.latitude));
      Drawable icon = marker.getIcon() != null ? marker.getIcon().loadDrawable(view.getContext()) : null;
      if (icon != null) {
        int w = icon.getIntrinsicWidth();
        int h = icon.getIntrinsicHeight();
        icon.setBounds(Math.round(x - w / 2f), Math.round(y - h), Math.round(x + w / 2f), Math.round(y));
        icon.draw(canvas);
      } else {
        paint.setColor(Color.RED);
        canvas.drawCircle(x, y, 8 * view.getResources().getDisplayMetrics().density, paint);
      }
    }
  }
}
