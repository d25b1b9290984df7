/*
 * Pages product views: each holder in products is itself the page, added to the container on
 * instantiate and removed on destroy.
 */
package app.conversion.ui

import android.view.View
import android.view.ViewGroup

class ProductPagerAdapter : androidx.viewpager.widget.PagerAdapter() {

  var products = mutableListOf<BankProductHolder>()

  override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
    collection.removeView(view as View)
  }

  override fun getCount(): Int = products.size

  // report every item as changed
  override fun getItemPosition(`object`: Any): Int = -2

  override fun instantiateItem(collection: ViewGroup, position: Int): Any {
    // A holder that is not a View throws here.
    val item = products[position] as View
    collection.addView(item)
    return item
  }

  override fun isViewFromObject(view: View, `object`: Any) = view === `object`

  /**
   * Returns null only for an empty list; an out-of-range position on a non-empty list throws.
   */
  fun getProduct(pos: Int): BankProductHolder? {
    if (products.size == 0) return null
    return products[pos]
  }
}
