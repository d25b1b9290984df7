/*
 * Draws a one-pixel line between adjacent visible children of a list laid out by a vertical
 * LinearLayoutManager. Each line can be inset at both ends by an optional horizontal offset. Its
 * paint uses an optional color, black when none is given. The lines come from onDraw, which
 * RecyclerView calls before drawing the children themselves.
 */
package app.ui4

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class LineDivider(
    horizontalOffset: Float? = null,
    @ColorInt colorInt: Int? = null,
) : RecyclerView.ItemDecoration() {

    /**
     * 1.0f rounds to 1, so the divider is always one pixel thick.
     */
    private val dividerSize = if (1.0f.roundToInt() == 0) 1 else 1.0f.roundToInt()
    private val margin = 0
    /**
     * Start and end insets both come from horizontalOffset, and both become 0 when it is null.
     */
    private val startOffset = horizontalOffset ?: 0f
    private val endOffset = horizontalOffset ?: 0f
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = colorInt ?: Color.BLACK
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (margin == 0) return
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return

        val orientation = layoutManager.orientation
        val isRtl = ViewCompat.getLayoutDirection(parent) == View.LAYOUT_DIRECTION_RTL
        val isNotFirst = layoutManager.getPosition(view) != 0
        if (!isNotFirst) return

        when (orientation) {
            RecyclerView.VERTICAL -> {
                outRect.top = margin
            }
            else -> {
                if (isRtl) {
                    outRect.right = margin
                } else {
                    outRect.left = margin
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        // Starting at index 1 pairs each child with the one before it. This draws a line in every
        // gap between visible children, never above the first or below the last.
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val prevChild = parent.getChildAt(i - 1)
            when (layoutManager.orientation) {
                RecyclerView.VERTICAL -> {
                    val isRtl = ViewCompat.getLayoutDirection(parent) ==
                            View.LAYOUT_DIRECTION_RTL
                    // In right-to-left layouts the start and end insets trade places.
                    val startXOffset = if (isRtl) endOffset else startOffset
                    val endXOffset = if (isRtl) startOffset else endOffset

                    // The line is centred in the gap between the two children. For example,
                    // prevChild.bottom = 100 and child.top = 110 give top = 105, so the rectangle
                    // spans y 104.5 to 105.5.
                    val top = (prevChild.bottom + child.top) / 2f
                    c.drawRect(
                        (startXOffset + child.left).toFloat(),
                        top - dividerSize / 2f,
                        (child.right - endXOffset).toFloat(),
                        top + dividerSize / 2f,
                        paint
                    )
                }
                else -> {
                    TODO("Not implemented for horizontal layout")
                }
            }
        }
    }

}
