/*
 * Picks the children whose CoordinatorLayout params carry a behavior, excluding AppBarLayout;
 * setClearFocusOnTouchOutside also listens to these children.
 */
package app.ui4

import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

internal object ScrollableViewPredicate : (View) -> Boolean {
    override fun invoke(child: View): Boolean = when (child) {
        is AppBarLayout -> false
        else -> {
            val params = child.layoutParams as? CoordinatorLayout.LayoutParams
            params?.behavior != null
        }
    }
}
