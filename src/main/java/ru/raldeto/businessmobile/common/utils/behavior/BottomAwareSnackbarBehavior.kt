/*
 * Raises a snackbar above the highest bottom-pinned view, or above the screen part hidden below
 * the visible window frame, whichever is more. The snackbar's own first-seen bottom margin is kept
 * on top. It runs both on the snackbar's layout and whenever a bottom-pinned dependency changes.
 */
package ru.raldeto.businessmobile.common.utils.behavior

import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar

class BottomAwareSnackbarBehavior: BaseTransientBottomBar.Behavior() {
    private val visibleFrame = Rect()

    /**
     * Captured once from the first layout, so the margins written later do not pile up on
     * themselves.
     */
    private var baseBottomMargin: Int? = null

    private fun isBottomAnchored( view: View ) = (view.layoutParams as? CoordinatorLayout.LayoutParams)?.run {
        gravity == Gravity.BOTTOM && insetEdge == Gravity.BOTTOM
    } ?: false

    /**
     * True only when the margin really changed, which tells CoordinatorLayout the child moved.
     */
    override fun onDependentViewChanged( parent: CoordinatorLayout, child: View, dependency: View ): Boolean =
     if ( isBottomAnchored( dependency ) ) updateBottomMargin( child, parent )
     else false

    override fun layoutDependsOn( parent: CoordinatorLayout, child: View, dependency: View ): Boolean = isBottomAnchored( dependency )

    override fun onLayoutChild( parent: CoordinatorLayout, child: View, layoutDirection: Int ): Boolean {
        val result = updateBottomMargin( child, parent )
        // The margin is set before the base layout so that layout already uses it.
        super.onLayoutChild( parent, child, layoutDirection )

        return result
    }

    private fun updateBottomMargin( child: View, parent: CoordinatorLayout ): Boolean {
        // Part of the screen hidden below the visible window frame (e.g. by the keyboard)
        val availableHeight =
         ( ( parent.context as? Activity )?.window?.decorView?.let {
             it.getWindowVisibleDisplayFrame( visibleFrame )
             val screenHeight = it.context.resources.displayMetrics.heightPixels
             val statusBarHeight = if ( visibleFrame.bottom > 0 ) screenHeight - visibleFrame.bottom else 0
             statusBarHeight
         } ?: 0 )
          .coerceAtLeast( 0 )
        val layoutParams = child.layoutParams as? CoordinatorLayout.LayoutParams ?: return false
        if ( baseBottomMargin == null ) baseBottomMargin = layoutParams.bottomMargin
        val baseBottomMargin = baseBottomMargin ?: 0
        val dependencies = parent.getDependencies( child )
        // The smallest top is the highest bottom view; with none, parent.height gives an offset of
        // 0.
        val bottomView =
         dependencies
          .filter { isBottomAnchored( it ) }
          .minByOrNull { it.top }
        val yVal = bottomView?.top ?: parent.height
        // For example, with parent height 2000, a bar top at 1850, 600 hidden and a base margin of
        // 16: max(150, 600) + 16 = 616.
        val bottomOffset = ( ( parent.height - yVal ).coerceAtLeast( availableHeight ) ) + baseBottomMargin
        val madeChange =
         if ( bottomOffset != layoutParams.bottomMargin ) {
             layoutParams.bottomMargin = bottomOffset
             child.layoutParams = layoutParams
             true
         } else false

        return madeChange
    }

}
