/*
 * Draws a coloured strip under each section row of a cashback list and pushes every row down by a
 * fixed top margin. The margin and the strip work together: the strip starts at a section row's
 * bottom edge, so it falls into the gap left above the next row.
 */
package app.cashback.ui

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.idamobile.android.RaldeTo.R

import app.ui2.Amount

import ru.raldeto.businessmobile.cashback.viewmodel.CashbackViewModel

class CashbackDividerDecoration(r: Resources) : RecyclerView.ItemDecoration() {
    val bounds = Rect()
    val dividerHeight = r.getDimensionPixelSize(R.dimen.cashback_divider)
    val marginTop = r.getDimensionPixelOffset(R.dimen.cashback_line_margin)
    val paint = Paint(1).apply { color = ResourcesCompat.getColor(r, R.color.cashback_divider, null) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every row gets the same top gap, the first row included; nothing is added at the sides
        // or the bottom.
        outRect.set(0, marginTop, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only an Amount adapter exposes the item list needed to find section rows; with any other
        // adapter nothing is drawn.
        val adapter = parent.adapter as? Amount<*> ?: return
        val items = adapter.items
        val count = parent.childCount
        for (i in 0..count) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // The position is checked first because a child that is no longer bound reports a
            // negative position, and the item list may be shorter than the bound positions.
            if (position >= 0 && position < items.size && items[position] is CashbackViewModel.ListItem.SectionItem) {
                // Sets the strip from the child's left to its right, from its bottom edge down by
                // the divider height; for example, bottom 300 and height 2 give rows 300 to 302.
                bounds[child.left, child.bottom, child.right] = child.bottom + dividerHeight
                c.drawRect(bounds, paint)
            }
        }
    }
}
