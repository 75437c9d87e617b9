/*
 * Maps the numeric position codes the ad plug-ins receive to Android Gravity flags for layout
 * params, and converts dp to pixels using the system display density.
 */
package com.tortazo.unity.dds;

import android.content.res.Resources;
import android.view.Gravity;

public class PluginUtils {

    /**
     * Position codes: 0 top, 1 bottom, 2 top-left, 3 top-right, 4 bottom-left, 5 bottom-right,
     * 6 centre. -1 is a custom position: top-left, with the offsets given as margins.
     */
    public static int getLayoutGravityForPositionCode(int positionCode) {
        switch (positionCode) {
            case 0:
                return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            case 1:
                return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            case 2:
            // The custom code -1 shares top-left gravity, so margin offsets are measured from the
            // top-left corner.
            case -1:
                return Gravity.TOP | Gravity.LEFT;
            case 3:
                return Gravity.TOP | Gravity.RIGHT;
            case 4:
                return Gravity.BOTTOM | Gravity.LEFT;
            case 5:
                return Gravity.BOTTOM | Gravity.RIGHT;
            case 6:
                return Gravity.CENTER;
            // Any other code gives NO_GRAVITY rather than an error.
            default:
                return Gravity.NO_GRAVITY;
        }
    }

    public static float convertDpToPixel(float dp) {
        // Uses the system Resources rather than an activity's, so the density is the default
        // display's; for example, 50 dp at density 2.0 gives 100 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
