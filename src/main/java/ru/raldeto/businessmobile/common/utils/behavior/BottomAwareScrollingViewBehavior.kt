/*
 * Measures a scrolling view under an AppBarLayout so that it ends above the tallest visible view
 * pinned to the bottom edge. It also collapses the app bar when part of the screen lies below the
 * visible window frame. It depends on such bottom views and on the app bar, so CoordinatorLayout
 * measures them first.
 */
package ru.raldeto.businessmobile.common.utils.behavior

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.search.SearchBar

open class BottomAwareScrollingViewBehavior: AppBarLayout.ScrollingViewBehavior {

    constructor( context: Context, attrs: AttributeSet ) : super( context, attrs )
    constructor(): super()

    private val visibleFrame = Rect()

    /**
     * A view counts only if its gravity and insetEdge are both BOTTOM and it is not GONE. Views
     * without CoordinatorLayout params never count.
     */
    private fun isBottomAnchored( view: View ) = (view.layoutParams as? CoordinatorLayout.LayoutParams)?.run {
        gravity == Gravity.BOTTOM && insetEdge == Gravity.BOTTOM && view.visibility != View.GONE
    } ?: false

    override fun layoutDependsOn( parent: CoordinatorLayout, child: View, dependency: View ): Boolean =
     isBottomAnchored( dependency ) || dependency is AppBarLayout

    @SuppressLint( "RestrictedApi" )
    override fun onMeasureChild( parent: CoordinatorLayout, child: View, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int ): Boolean {
        val dependencies = parent.getDependencies( child )

        // Only the tallest bottom view is subtracted, not their sum; with none it is 0.
        val bottomHeight =
         dependencies
          .filter { isBottomAnchored( it ) }
          .maxByOrNull { it.measuredHeight }
          ?.measuredHeight
          ?: 0
        val heightMode = child.layoutParams.height
        // Returning false leaves explicit heights to CoordinatorLayout's default measuring; the
        // same happens when there is no app bar.
        if ( heightMode != ViewGroup.LayoutParams.MATCH_PARENT && heightMode != ViewGroup.LayoutParams.WRAP_CONTENT ) return false
        val appBarLayout = dependencies
         .filterIsInstance( AppBarLayout::class.java )
         .firstOrNull() ?: return false
        // Part of the screen hidden below the visible window frame (e.g. by the keyboard)
        val statusBarHeight = (parent.context as? Activity)?.window?.decorView?.let {
            it.getWindowVisibleDisplayFrame( visibleFrame )
            val screenHeight = it.context.resources.displayMetrics.heightPixels
            if ( visibleFrame.bottom > 0 ) screenHeight - visibleFrame.bottom else 0
        } ?: 0
        // Collapses instantly, without animation, whenever something covers the screen bottom.
        if ( statusBarHeight > 0 ) appBarLayout.setExpanded( false, false )
        val parentHeight = MeasureSpec.getSize( parentHeightMeasureSpec )

        // A zero spec size falls back to the parent's current height. Once the app bar is laid
        // out, the system-bar bottom inset is added back.
        val availableHeight = if ( parentHeight > 0 ) {
            if ( ViewCompat.isLaidOut( appBarLayout ) ) {
                val inset = parent.lastWindowInsets ?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom ?: 0
                parentHeight + inset
            } else parentHeight
        }
        else parent.height

        // Adding totalScrollRange sizes the view for a collapsed app bar. For example, 2000 + 300
        // - 150 gives 1850; an app bar measured at 400 then leaves a spec of 1450.
        val maxHeight = availableHeight + appBarLayout.totalScrollRange - bottomHeight
        val anchorHeight = appBarLayout.measuredHeight
        val searchBarCoeff =
         if ( this is SearchBar.ScrollingViewBehavior ) {
             child.translationY = -anchorHeight.toFloat()
             0
         } else anchorHeight
        // MATCH_PARENT gets that height EXACTLY; WRAP_CONTENT gets it as an upper bound.
        val heightSpec =
         MeasureSpec.makeMeasureSpec(
          maxHeight - searchBarCoeff,
          if ( heightMode == ViewGroup.LayoutParams.MATCH_PARENT ) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
         )
        parent.onMeasureChild( child, parentWidthMeasureSpec, widthUsed, heightSpec, 0 )
        return true
    }
}
