/*
 * Draws a divider under each visible list row whose item is a BaseItem with design.checked true,
 * except after the last item. It draws only when the RecyclerView's adapter is an Amount, and
 * reads that adapter's items by each child's adapter position.
 */
package app.dialogs

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui2.Amount
import app.binding8.BaseItem
import com.idamobile.android.RaldeTo.R

class SeparatorDecoration(res: Resources) : RecyclerView.ItemDecoration() {
    val dividerHeight = res.getDimensionPixelSize(R.dimen.meta_screen_divider)

    val bounds = Rect()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ResourcesCompat.getColor(res, R.color.meta_screen_divider, null)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Any other adapter type gets no dividers at all.
        val adapter = (parent.adapter as? Amount<*>) ?: return
        val items = adapter.items

        // The upper bound is inclusive; the missing last child resolves to no position and is skipped.
        for (i in 0..parent.childCount) {
            val view = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(view)

            if (pos < 0 || pos >= items.size)
                continue

            val draw = items[pos]

            // No divider follows the last item, and items that are not BaseItem, or are unchecked,
            // are skipped.
            if (pos == items.size - 1 || (draw as? BaseItem)?.design?.checked != true)
                continue

            // The strip spans the child's width just below it: a bottom of 200 and a height of 3
            // give top 200 and bottom 203. bounds is reused for every row.
            bounds.set(
                view.left,
                view.bottom,
                view.right,
                view.bottom + dividerHeight
            )
            canvas.drawRect(bounds, paint)
        }
    }
}
