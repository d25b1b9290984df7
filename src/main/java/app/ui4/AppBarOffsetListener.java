/*
 * Defers app bar elevation updates. Each time the AppBarLayout reports an offset change, a new
 * ScrollRunnable is posted to the given Handler, carrying the recycler view, the elevation range
 * and the two Ref holders. That runnable later calls BindingAdapters.animateElevationOnScroll. The
 * Ref holders are mutable boxes, so the previous elevated flag and the current animator persist
 * across posts and are shared by every runnable built from them.
 */
package app.ui4;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final float $startElevation;
    public final Handler $uiHandler;
    public final float $targetElevation;
    public final AppBarLayout $view;
    public final RecyclerView $recyclerView;
    public final Ref.BooleanRef $prevElevated;
    public final Ref.ObjectRef $animator;

    public AppBarOffsetListener(Handler handler, RecyclerView recyclerView, Ref.BooleanRef booleanRef, Ref.ObjectRef objectRef, float startElevation, AppBarLayout appBarLayout, float targetElevation) {
        this.$uiHandler = handler;
        this.$recyclerView = recyclerView;
        this.$prevElevated = booleanRef;
        this.$animator = objectRef;
        this.$startElevation = startElevation;
        this.$view = appBarLayout;
        this.$targetElevation = targetElevation;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Each captured reference is checked before posting, so a null fails here in the layout
        // callback rather than later inside the handler.
        Intrinsics.checkNotNullParameter(this.$uiHandler, "$uiHandler");
        Intrinsics.checkNotNullParameter(this.$recyclerView, "$recyclerView");
        Intrinsics.checkNotNullParameter(this.$prevElevated, "$prevElevated");
        Intrinsics.checkNotNullParameter(this.$animator, "$animator");
        Intrinsics.checkNotNullParameter(this.$view, "$view");
        this.$uiHandler.post(new ScrollRunnable(this.$recyclerView, this.$prevElevated, this.$animator, this.$startElevation, this.$view, this.$targetElevation));
    }

}
