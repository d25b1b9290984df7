/*
 * Reduces ViewPager events to a single onPageChanged(position) for subclasses. Scroll progress and
 * scroll-state events are dropped, and those overrides are final. A selected page is forwarded as
 * is. An adapter change reports 0, or -1 when the new adapter is null or empty.
 */
package app.ui4

import androidx.viewpager.widget.ViewPager

abstract class PageSelectedListener : ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {
    final override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    final override fun onPageScrollStateChanged(state: Int) {}
    final override fun onPageSelected(position: Int) {
        onPageChanged(position)
    }

    override fun onAdapterChanged(view: ViewPager, oldAdapter: androidx.viewpager.widget.PagerAdapter?, adapter: androidx.viewpager.widget.PagerAdapter?) {
        if (adapter != null && adapter.count != 0) {
            onPageChanged(0)
        } else {
            onPageChanged(-1)
        }
    }

    abstract fun onPageChanged(position: Int)
}
