package app.ui4

import androidx.viewpager.widget.ViewPager

/**
 * Turns selection changes and adapter swaps into a single onPageChanged callback.
 */
abstract class PageSelectedListener : ViewPager.i_2, ViewPager.h_2 {
    final override fun a(positionOffset: Float, position: Int) {}
    final override fun c(state: Int) {}
    final override fun d(position: Int) {
        onPageChanged(position)
    }

    override fun b(view: ViewPager, adapter: androidx.viewpager.widget.PagerAdapter?) {
        // A new adapter with items reports page 0; a missing or empty adapter reports -1.
        if (adapter != null && adapter.b() != 0) {
            onPageChanged(0)
        } else {
            onPageChanged(-1)
        }
    }

    abstract fun onPageChanged(position: Int)
}
