/*
 * Calls animateElevationOnScroll with the list and state given at construction on every scroll
 * event, ignoring dx and dy. The toolbar state and animator are kept in Ref boxes, so a change
 * made through them is seen by every holder of the same Ref.
 */
package app.ui4

import android.animation.ObjectAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import kotlin.jvm.internal.Ref

class ScrollListener(
    val recyclerView: RecyclerView,
    val toolbarState: Ref.BooleanRef,
    val animatorRef: Ref.ObjectRef<ObjectAnimator?>,
    val offset: Float,
    val appBar: AppBarLayout,
    val appBarOffset: Float
)
    : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The stored recyclerView is passed here, not the callback's parameter.
        animateElevationOnScroll(
            this.recyclerView,
            toolbarState,
            animatorRef,
            offset,
            appBar,
            appBarOffset
        )
        }
    }
