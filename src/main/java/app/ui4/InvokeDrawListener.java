/*
 * Runs the stored Kotlin function on every draw pass of the view tree it is registered with, after
 * checking that the function reference is not null.
 */
package app.ui4;

import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeDrawListener implements ViewTreeObserver.OnDrawListener {

    public final Function0 $tmp0;

    public InvokeDrawListener(Function0 action) {
        this.$tmp0 = action;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Function0 tmp0 = this.$tmp0;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke();
    }

}
