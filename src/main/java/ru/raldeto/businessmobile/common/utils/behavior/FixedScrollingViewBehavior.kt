/*
 * Measures a scrolling view below an AppBarLayout and checks whether its content fits in the space
 * under the app bar. If it fits, nested scrolling is turned off and the app bar is expanded and
 * locked against dragging. The view then gets exactly that space. Otherwise scrolling and dragging
 * are restored and the base behaviour measures it.
 */
package ru.raldeto.businessmobile.common.utils.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import listeners.OffsetChangedListener
import kotlin.math.absoluteValue

/**
 * Не позволяет дргать [AppBarLayout], если контент полностью виден
 */
open class FixedScrollingViewBehavior: AppBarLayout.ScrollingViewBehavior {
    constructor( context: Context, attrs: AttributeSet ) : super( context, attrs )
    constructor(): super()

    /**
     * One instance is kept so that the removal in the overflow branch detaches the same listener
     * the fitting branch added.
     */
    private val offsetListener = OffsetChangedListener()
    override fun onMeasureChild( parent: CoordinatorLayout, child: View, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int ): Boolean {
        if ( child.layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT &&
         child.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT ) return false

        val appBarLayout = parent.getDependencies( child )
         .filterIsInstance( AppBarLayout::class.java )
         .firstOrNull() ?: return false
        var availableHeight = MeasureSpec.getSize( parentHeightMeasureSpec )
        // A zero or absurd spec size, over a million pixels, falls back to the parent's current
        // height.
        if ( availableHeight == 0 || availableHeight.absoluteValue > 1000000 ) availableHeight = parent.height

        // A first AT_MOST pass is made only to get the children's measured heights.
        parent.onMeasureChild( child, parentWidthMeasureSpec, 0, MeasureSpec.makeMeasureSpec( availableHeight, MeasureSpec.AT_MOST ), 0 )
        availableHeight -= appBarLayout.measuredHeight
        // For a ViewGroup it is the vertical padding plus the sum of child heights, for example 16
        // + 16 + 400 + 600 = 1032. Against 1800 - 200 = 1600 available, it fits.
        val lastChildHeight =
         if ( child is ViewGroup ) {
             (child.paddingBottom + child.paddingTop) + (0 until child.childCount)
              .map { i -> child.getChildAt( i ) }
              .map { it.measuredHeight }
              .sum()
         } else child.measuredHeight
        if ( lastChildHeight <= availableHeight ) {
            (child as? NestedScrollView)?.isNestedScrollingEnabled = false
            appBarLayout.setExpanded( true, false )
            setDragAllowed( appBarLayout, false )
            appBarLayout.addOnOffsetChangedListener( offsetListener )
            parent.onMeasureChild( child, parentWidthMeasureSpec, widthUsed, MeasureSpec.makeMeasureSpec( availableHeight, MeasureSpec.EXACTLY ), 0 )
            return true
        }
        else {
            (child as? NestedScrollView)?.isNestedScrollingEnabled = true
            appBarLayout.removeOnOffsetChangedListener( offsetListener )
            setDragAllowed( appBarLayout, true )
            return super.onMeasureChild( parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec )
        }
    }

    companion object {
        /**
         * Replaces any drag callback already set. It does nothing unless the app bar's behaviour
         * is an AppBarLayout.Behavior.
         */
        fun setDragAllowed( appBarLayout: AppBarLayout, allowed: Boolean ) {
            appBarLayout.layoutParams.let { it as? CoordinatorLayout.LayoutParams }
             ?.behavior
             ?.let { it as? AppBarLayout.Behavior }
             ?.apply {
                 setDragCallback(
                     object : AppBarLayout.Behavior.DragCallback() {
                         override fun canDrag( appBarLayout: AppBarLayout ): Boolean = allowed
                     }
                 )
             }
        }

    }
}
