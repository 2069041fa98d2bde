/*
 * Callback interface with one method, snapped, which receives an int position.
 */
package com.gallarex.multisnaprecyclerview;

public interface OnSnapListener {
    void snapped(int position);
}
