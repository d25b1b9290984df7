/*
 * Forwards every touch on the view it is set on to BindingAdapters.handleTouchOutside, together
 * with two Ref flags, a Ref holding the focused view and the container ViewGroup, and returns that
 * method's result as the consumed flag.
 */
package app.ui4;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FirstTouchListener implements View.OnTouchListener {

    /**
     * Ref holders are mutable boxes, so any other listener constructed with the same instances
     * sees the writes made through them.
     */
    public final Ref.BooleanRef $didActionDone;
    public final Ref.ObjectRef $focusedView;
    public final ViewGroup $view;
    public final Ref.BooleanRef $keyboardHidden;

    public FirstTouchListener(Ref.BooleanRef booleanRef, Ref.ObjectRef objectRef, ViewGroup viewGroup, Ref.BooleanRef booleanRef2) {
        this.$didActionDone = booleanRef;
        this.$focusedView = objectRef;
        this.$view = viewGroup;
        this.$keyboardHidden = booleanRef2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(this.$didActionDone, "$didActionDone");
        Intrinsics.checkNotNullParameter(this.$focusedView, "$focusedView");
        Intrinsics.checkNotNullParameter(this.$view, "$view");
        Intrinsics.checkNotNullParameter(this.$keyboardHidden, "$keyboardHidden");
        Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
        return BindingAdapters.handleTouchOutside(this.$didActionDone, this.$focusedView, this.$view, this.$keyboardHidden, motionEvent);
    }

}
