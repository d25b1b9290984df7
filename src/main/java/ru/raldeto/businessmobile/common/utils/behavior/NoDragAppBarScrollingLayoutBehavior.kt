/*
 * A FillBelowAppbarViewBehaviour whose constructors only pass through, and which claims touches on
 * the parent that land away from the app bar.
 */
package ru.raldeto.businessmobile.common.utils.behavior

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class NoDragAppBarScrollingLayoutBehavior :
 FillBelowAppbarViewBehaviour {
    // Intercepts touches that fall outside the app bar
    override fun onInterceptTouchEvent( parent: CoordinatorLayout, child: View, ev: MotionEvent ): Boolean {
        // The parent must hold an AppBarLayout child, or first throws. Its hit rect is in parent
        // coordinates, like the event.
        val aRect = (0 until parent.childCount)
         .map { parent.getChildAt( it ) }
         .first { it is AppBarLayout }
         .let { Rect().apply { it.getHitRect( this ) } }

        return !aRect.contains( ev.x.toInt(), ev.y.toInt() )
    }

    constructor( context: Context, attrs: AttributeSet ) : super( context, attrs )
    constructor() : super()
}
