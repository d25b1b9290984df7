/*
 * Pads a layout so its content fits the part of it currently on screen, rechecking on every
 * animation frame by reposting itself.
 */
package app.ui2

import android.graphics.Rect
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout

class VisibleFrameUpdater(
    val layout: PadToVisibleFrameLayout
) : Runnable {
    val lastPadding = Rect()
    val visibleRect = Rect()

    override fun run() {
        val visibleRect = visibleRect
        layout.getLocalVisibleRect(visibleRect)
        // Padding changes only when the visible rect moves; for example, a layout 100 high showing
        // rows 20 to 80 gets top and bottom padding of 20.
        if (visibleRect != lastPadding) {
            lastPadding.set(visibleRect)
            layout.setPadding(
                visibleRect.left,
                visibleRect.top,
                layout.width - visibleRect.left - visibleRect.width(),
                layout.height - visibleRect.top - visibleRect.height()
            )
        }
        // Reposted on every run, so once started it keeps running on each animation frame.
        layout.postOnAnimation(this)
    }
}
