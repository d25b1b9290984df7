/*
 * A pager whose pages are the items themselves, so every BankProductProvider must also be a View.
 * Pages are added on instantiation and removed on destruction, and isViewFromObject matches them
 * by identity.
 */
package app.listener3

import android.view.View
import android.view.ViewGroup

class ProductPagerAdapter : androidx.viewpager.widget.PagerAdapter() {
    var items: MutableList<BankProductProvider> = ArrayList()

    override fun getCount(): Int {
        return items.size
    }

    /**
     * -2 is PagerAdapter.POSITION_NONE.
     */
    override fun getItemPosition(obj: Any): Int {
        // positions are never kept, so every page is rebuilt when the data changes
        return -2
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        // A non-View item throws ClassCastException, and a view that already has a parent makes
        // addView throw.
        val view = items[position] as View
        collection.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
