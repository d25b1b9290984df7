/*
 * Runnable that asks the view's parents to scroll the whole view into sight, using the view's
 * drawing rectangle in its own coordinates. It is built with the view and an animate choice, and
 * does its work when run.
 */
package app.divider;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RequestOnScreenRunnable implements Runnable {
    public final View view;
    public final boolean animate;

    public RequestOnScreenRunnable(View view, boolean animate) {
        this.view = view;
        this.animate = animate;
    }

    @Override
    public final void run() {
        View $this$requestOnScreen = view;
        Intrinsics.checkNotNullParameter($this$requestOnScreen, "$this_requestOnScreen");

        Rect rect = new Rect();
        $this$requestOnScreen.getDrawingRect(rect);
        // Scrolls immediately unless an animated scroll was requested.
        $this$requestOnScreen.requestRectangleOnScreen(rect, !animate);
    }
}
