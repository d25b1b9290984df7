package app.listener3

import android.view.View
import android.view.ViewGroup

/**
 * Each item must itself be a View; other BankProductProvider types fail the cast when a page is
 * built.
 */
class ProductPagerAdapter : androidx.viewpager.widget.PagerAdapter() {
    var items: MutableList<BankProductProvider> = ArrayList()

    override fun b(): Int {
        return items.size
    }

    /**
     * POSITION_NONE, so notifying a change drops and re-creates every page.
     */
    override fun c(obj: Any): Int {
        // positions are never kept, so every page is rebuilt when the data changes
        return -2
    }

    /**
     * Adds the item's own view, so one item cannot appear on two pages at once.
     */
    override fun f(collection: ViewGroup, position: Int): Any {

        val view = items[position] as View
        collection.addView(view)
        return view
    }

    override fun g(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Removes exactly the view returned when the page was built.
     */
    override fun a(container: ViewGroup, `object`: Any) {
        container.removeView(`object` as View)
    }
}
