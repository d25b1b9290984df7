/*
 * Adds a fixed gap before every item except the first. The gap goes on the left in a horizontal
 * LinearLayoutManager and on top in a vertical one.
 */
package app.ui4

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager ?: return
        if (layoutManager.getPosition(view) > 0) {
            // Other layout managers give a null orientation, which matches neither branch, so
            // their items get no spacing.
            when((layoutManager as? LinearLayoutManager)?.orientation) {
                RecyclerView.HORIZONTAL -> outRect.left = spacing
                RecyclerView.VERTICAL -> outRect.top = spacing
            }
        }
    }
}
