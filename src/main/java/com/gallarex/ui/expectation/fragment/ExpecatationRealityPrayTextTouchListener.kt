/*
 * Routes a view's raw touch events into a GestureDetector, whose own listener then interprets
 * them.
 */
package com.gallarex.ui.expectation.fragment

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Sends every touch to the gesture detector and always returns true, so the view consumes the
 * whole touch stream.
 */
private class ExpecatationRealityPrayTextTouchListener(private val gestureDetector: GestureDetector) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(event)
        // Returning true means the view's own onTouchEvent and click handling never run for these
        // events.
        return true
    }

}
