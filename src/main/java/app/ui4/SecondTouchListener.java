/*
 * Behaves like FirstTouchListener. Each touch goes to BindingAdapters.handleTouchOutside with the
 * action-done flag, the focused-view Ref, the container and the keyboard-hidden flag, and its
 * result tells Android whether the touch was consumed.
 */
package app.ui4;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SecondTouchListener implements View.OnTouchListener {

    public final Ref.BooleanRef $didActionDone;
    public final Ref.ObjectRef $focusedView;
    public final ViewGroup $view;
    public final Ref.BooleanRef $keyboardHidden;

    public SecondTouchListener(Ref.BooleanRef booleanRef, Ref.ObjectRef objectRef, ViewGroup viewGroup, Ref.BooleanRef booleanRef2) {
        this.$didActionDone = booleanRef;
        this.$focusedView = objectRef;
        this.$view = viewGroup;
        this.$keyboardHidden = booleanRef2;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(this.$didActionDone, "$didActionDone");
        Intrinsics.checkNotNullParameter(this.$focusedView, "$focusedView");
        Intrinsics.checkNotNullParameter(this.$view, "$view");
        Intrinsics.checkNotNullParameter(this.$keyboardHidden, "$keyboardHidden");
        // The event is checked for null before the call, so a null event fails here instead of
        // inside handleTouchOutside.
        Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
        return BindingAdapters.handleTouchOutside(this.$didActionDone, this.$focusedView, this.$view, this.$keyboardHidden, motionEvent);
    }

}
