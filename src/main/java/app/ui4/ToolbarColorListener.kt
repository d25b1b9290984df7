/*
 * Applies each animated ARGB value to the toolbar's title text color and tints its navigation
 * icon, if present, with the same color.
 */
package app.ui4

import android.animation.ValueAnimator
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat

class ToolbarColorListener(val toolbar: Toolbar) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, as ArgbEvaluator does; any other type throws
        // ClassCastException.
        val color = animation.animatedValue as Int
        toolbar.apply {
            setTitleTextColor(color)
            navigationIcon?.let {
                DrawableCompat.setTint(it, animation.animatedValue as Int)
            }

        }
    }
}
