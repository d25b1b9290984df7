package callbacks

import android.graphics.Rect
import android.os.Handler
import android.view.View

/**
 * Posted on [handler] when a security question's answer is complete (kind 4): the row's input
 * [view] is scrolled into sight, unless it has left the window by then. Written from its caller.
 */
class ScrollViewTask(
    private val view: View,
    private val kind: Int,
    private val handler: Handler,
) : Runnable {
    override fun run() {
        if (!view.isAttachedToWindow) return
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), false)
    }
}
