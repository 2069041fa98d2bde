package com.gallarex.ui.imagePicker.scalablevideoview;

/**
 * Represents the point used as the center of focus on the view when changing its dimension
 */
public enum PivotPoint {
    /**
     * Represents the four corners and the four mid points horizontally and vertically as well as the center
     */
    LEFT_TOP, LEFT_CENTER, LEFT_BOTTOM, CENTER_TOP, CENTER, CENTER_BOTTOM, RIGHT_TOP, RIGHT_CENTER, RIGHT_BOTTOM;
}
