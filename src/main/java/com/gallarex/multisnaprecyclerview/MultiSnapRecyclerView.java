/*
 * RecyclerView subclass that adds no behaviour; its constructors only chain to the three-argument
 * form.
 */
package com.gallarex.multisnaprecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MultiSnapRecyclerView extends RecyclerView {

    public MultiSnapRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Layout inflation calls the two-argument form, so the view can be declared in XML.
     */
    public MultiSnapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The defStyle of 0 passed by the shorter constructors means no default style attribute is
     * applied.
     */
    public MultiSnapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
