package ru.raldeto.businessmobile.common.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

/**
 * A TabLayout whose tabs fill its whole width when they all fit side by side, and scroll when they
 * don't.
 */
class AutofillTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val strip = getChildAt(0) as? ViewGroup
        if (strip != null && strip.childCount > 0) {
            // The tabs' natural widths, whatever the current mode stretched them to.
            val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            var tabsWidth = 0
            for (i in 0 until strip.childCount) {
                val tab = strip.getChildAt(i)
                tab.measure(unspecified, unspecified)
                tabsWidth += tab.measuredWidth
            }
            val available = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
            val fits = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && tabsWidth <= available
            // The setters only relayout when the value changes.
            if (fits) {
                tabMode = MODE_FIXED
                tabGravity = GRAVITY_FILL
            } else {
                tabMode = MODE_SCROLLABLE
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
