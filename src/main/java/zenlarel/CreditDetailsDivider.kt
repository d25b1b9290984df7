/*
 * Draws a horizontal line below each visible row whose item is an AmountCell or TitleValueCell,
 * reading the items from an Amount adapter. Any other adapter gets no dividers. The line's height
 * and colour are read from resources once, at construction.
 */
package zenlarel

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui2.Amount
import com.idamobile.android.RaldeTo.R

/**
 * [DividerItemDecoration] собственной имплементации для разделения ячеек коллекции
 */
class CreditDetailsDivider(resources: Resources) : RecyclerView.ItemDecoration() {

    private val dividerHeight = resources.getDimensionPixelSize(R.dimen.approved_credit_details_divider)
    /**
     * Reused for every rectangle, so drawing allocates nothing per frame.
     */
    private val bounds = Rect()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ResourcesCompat.getColor(resources, R.color.approved_credit_details_divider, null)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Разделитель рисуется только под ячейками AmountCell и TitleValueCell
        // Если адаптер не [Amount] - прерываем отрисовку
        val adapter = parent.adapter
        val items = if (adapter is Amount<*>) {
            adapter.items
        } else {
            return
        }
        for (index in 0..parent.childCount) {
            val view = parent.getChildAt(index)
            // Maps the on-screen child to its item index. Children without a valid position, such
            // as NO_POSITION during removal, are skipped below.
            val adapterPosition = parent.getChildAdapterPosition(view)

            if (adapterPosition < 0 || adapterPosition >= items.size) {
                continue
            }

            when (items[adapterPosition]) {
                is CreditDetailsItem.CreditDetailsCell.AmountCell,
                is CreditDetailsItem.CreditDetailsCell.TitleValueCell -> {
                    // The rectangle spans the row's width and starts at its bottom edge. For
                    // example, a bottom of 200 with a height of 2 covers y from 200 to 202.
                    bounds.set(
                        view.left,
                        view.bottom,
                        view.right,
                        view.bottom + dividerHeight
                    )
                    c.drawRect(bounds, paint)
                }
                else -> {}
            }
        }
    }
}
