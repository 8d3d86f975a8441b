package com.d.x.z.s;

import android.view.Gravity;

/**
 * Type position for banner
 */
public enum PositionBanner {

    /**
     * <li>First they must appear at the top of the screen</li>
     */
    TOP_CENTER,

    /**
     * <li>First they must appear at the top right of screen</li>
     */
    TOP_RIGHT,

    /**
     * <li>First they must appear at the top left of screen</li>
     */
    TOP_LEFT,

    /**
     * <li>First they must appear at the bottom of screen</li>
     */
    BOTTOM_CENTER,

    /**
     * <li>First they must appear at the bottom right of screen</li>
     */
    BOTTOM_RIGHT,

    /**
     * <li>First they must appear at the bottom left of screen</li>
     */
    BOTTOM_LEFT;

    /**
     * Function convert position banner to gravity
     * @param position Param position banner
     * @return gravity of banner
     */
    public static int convertToGravity(PositionBanner position) {
        /* Initialize the return variable to the bottom center of the screen */
        int gravity = Gravity.CENTER | Gravity.BOTTOM;
        /* Assign gravity of banner */
        if (position == PositionBanner.TOP_CENTER) {
            // Each branch sets a vertical edge plus a horizontal placement; CENTER also centres
            // vertically, but TOP or BOTTOM keeps the banner on that edge.
            gravity = Gravity.CENTER | Gravity.TOP;
        } else if (position == PositionBanner.TOP_RIGHT) {
            gravity = Gravity.RIGHT | Gravity.TOP;
        } else if (position == PositionBanner.TOP_LEFT) {
            gravity = Gravity.LEFT | Gravity.TOP;
        } else if (position == PositionBanner.BOTTOM_CENTER) {
            gravity = Gravity.CENTER | Gravity.BOTTOM;
        } else if (position == PositionBanner.BOTTOM_LEFT) {
            gravity = Gravity.LEFT | Gravity.BOTTOM;
        } else if (position == PositionBanner.BOTTOM_RIGHT) {
            gravity = Gravity.RIGHT | Gravity.BOTTOM;
        }
        // A null position or any unmatched value keeps the bottom-center default.
        return gravity;
    }

}
