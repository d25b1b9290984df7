/*
 * Carries the inputs for one elevation update and, when run, hands them to
 * BindingAdapters.animateElevationOnScroll. The two Ref holders let successive runs share the
 * previous elevated flag and the animator object.
 */
package app.ui4;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ScrollRunnable implements Runnable {

    public final float $startElevation;
    public final float $targetElevation;
    public final AppBarLayout $view;
    public final RecyclerView $recyclerView;
    /**
     * When AppBarOffsetListener builds this runnable, the box is that listener's own, so a value
     * written during one run is read by the next run it posts.
     */
    public final Ref.BooleanRef $prevElevated;
    public final Ref.ObjectRef $animator;

    public ScrollRunnable(RecyclerView recyclerView, Ref.BooleanRef booleanRef, Ref.ObjectRef objectRef, float startElevation, AppBarLayout appBarLayout, float targetElevation) {
        this.$recyclerView = recyclerView;
        this.$prevElevated = booleanRef;
        this.$animator = objectRef;
        this.$startElevation = startElevation;
        this.$view = appBarLayout;
        this.$targetElevation = targetElevation;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.$recyclerView, "$recyclerView");
        Intrinsics.checkNotNullParameter(this.$prevElevated, "$prevElevated");
        Intrinsics.checkNotNullParameter(this.$animator, "$animator");
        Intrinsics.checkNotNullParameter(this.$view, "$view");
        BindingAdapters.animateElevationOnScroll(this.$recyclerView, this.$prevElevated, this.$animator, this.$startElevation, this.$view, this.$targetElevation);
    }

}
