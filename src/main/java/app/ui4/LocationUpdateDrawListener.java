/*
 * Calls the stored no-argument function each time the view tree it is registered on is about to
 * draw; a null function fails the check instead of being skipped.
 */
package app.ui4;

import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateDrawListener implements ViewTreeObserver.OnDrawListener {

    public final Function0 $tmp0;

    public LocationUpdateDrawListener(Function0 action) {
        this.$tmp0 = action;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Function0 tmp0 = this.$tmp0;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke();
    }

}
