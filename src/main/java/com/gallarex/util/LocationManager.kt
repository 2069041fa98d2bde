/*
 * Gets one location fix for a BaseActivity without requesting updates. setActivity must come
 * first: without an activity, triggerLocation stores the listener but returns with no callback.
 * The result is delivered synchronously, either as a LatLng from the newest last-known fix over
 * all enabled providers or as a failure Status. stop only drops the listener.
 */
package com.gallarex.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.gallarex.ui.base.BaseActivity
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class LocationManager @Inject constructor() {

    interface LocationListener {
        fun onLocationAvailable(latLng: LatLng)
        fun onFail(status: Status)

        enum class Status { PERMISSION_DENIED, NO_LOCATION }
    }

    private var activity: BaseActivity? = null
    private var locationListener: LocationListener? = null

    fun setActivity(activity: BaseActivity) {
        this.activity = activity
    }

    fun triggerLocation(locationListener: LocationListener?) {
        this.locationListener = locationListener
        // The listener is stored before this check, so it is kept even when no activity is set.
        val context = activity ?: return
        // Fails only when both fine and coarse permission are missing; coarse alone is enough to
        // continue.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            locationListener?.onFail(LocationListener.Status.PERMISSION_DENIED)
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        // Takes the last-known fix of each enabled provider, skips providers with none, and keeps
        // the one with the latest time; if none has a fix, the result is NO_LOCATION.
        val location = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (location == null) locationListener?.onFail(LocationListener.Status.NO_LOCATION)
        else locationListener?.onLocationAvailable(LatLng(location.latitude, location.longitude))
    }

    fun stop() {
        locationListener = null
    }
}
