/*
 * Abstract base whose three snap methods share the signatures of androidx SnapHelper's
 * calculateDistanceToFinalSnap, findSnapView and findTargetSnapPosition; subclasses implement them
 * and also accept an OnSnapListener through setListener.
 */
package com.gallarex.multisnaprecyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

abstract class BaseSnapHelperDelegator {
    abstract int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView);

    abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    abstract int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager,
                                        int velocityX, int velocityY);

    abstract void setListener(OnSnapListener onSnapListener);
}
