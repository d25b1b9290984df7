/*
 * One touch listener whose behavior depends on type. Type 0 treats target as a TextView and data
 * as an optional callback. There, lifting a finger over the end drawable runs the callback and
 * consumes the event. Every other type treats target as SavedCardsBinding. On a press that lands
 * on no child of cardsList, it returns each child pager to page 0 and leaves the event unconsumed.
 */
package app.ui4

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.savedcards.ui.SavedCardsBinding
import ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view.SavedCardsFragment

class TouchHandler(val target: Any?, val type :Int, val data: Any?) : View.OnTouchListener {
    override  fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (type) {
        0 -> {
                // fires the listener when the end compound drawable is tapped
                val et =this.target as TextView
                @Suppress("UNCHECKED_CAST")
                val listener = data as (() -> Unit)?
                var returned = false
                var eventConsumed = false
                // Index 2 is the right-hand compound drawable. Example: with a view 300 wide and a
                // drawable 48 wide, an ACTION_UP with x ≥ 252 counts as a tap on it.
                et.compoundDrawables[2]?.let {
                    eventConsumed =
                        event!!.action == MotionEvent.ACTION_UP && event.x >= (et.width - it.bounds.width())

                    if (eventConsumed) {
                        returned = true
                        listener?.invoke()
                    }
                }
                return returned
            }
        else -> {
                // resets the card pagers when a touch starts outside every list item
                val scrollView = this.target as SavedCardsBinding
                val fragment = data as SavedCardsFragment
                if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                    val x = event.x
                    val y = event.y
                    val u: RecyclerView = scrollView.cardsList
                    val currentViewItem: View? = u.findChildViewUnder(x, y)

                    if (currentViewItem == null) {
                        for (i in u.childCount - 1 downTo 0) {
                            val child = u.getChildAt(i)
                            (child as ViewPager).setCurrentItem(0)
                        }
                    }
                    // Returning false lets the touch continue to the list's normal handling.
                    return false

                } else {
                    return false
                }

            }
        }
    }
}
