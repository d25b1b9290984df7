/*
 * Static helpers over platform window-inset APIs: one wraps two Insets in a
 * WindowInsetsAnimation.Bounds, the other turns on light status-bar appearance.
 */
package app.windowinsets;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;

public final class WindowInsetsHelper {
    public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        // The same flag serves as both value and mask, so only the light-status-bar bit is set and
        // other appearance bits stay unchanged.
        controller.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        );
    }
}
