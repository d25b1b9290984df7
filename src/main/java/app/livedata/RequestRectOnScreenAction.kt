/*
 * Asks the layout's parents to scroll its whole bounds, in its own coordinates, into view, at once
 * or animated according to the flag, and returns whether a scroll happened.
 */
package app.livedata

import android.graphics.Rect
import android.view.View
import com.google.android.material.textfield.TextInputLayout

internal class RequestRectOnScreenAction(layout: TextInputLayout, private val immediate: Boolean) : () -> Any? {
    private val view: View = layout

    override fun invoke(): Any? {
        return view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), immediate)
    }
}
