/*
 * Global-layout listener that classifies the keyboard as OPEN or CLOSED on each layout pass. It
 * compares the window's visible frame with the view's height and pushes the status into an Rx
 * emitter only when it differs from the last one. statusRef holds that last status and is shared
 * by reference with the code that created the listener. ListenerCanceller detaches it.
 */
package app.livedata;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final kotlin.jvm.internal.Ref.ObjectRef statusRef;
    public final io.reactivex.rxjava3.core.ObservableEmitter emitter;

    public KeyboardVisibilityListener(View view, kotlin.jvm.internal.Ref.ObjectRef statusRef, io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        this.view = view;
        this.statusRef = statusRef;
        this.emitter = emitter;
    }


    @Override
    public final void onGlobalLayout() {
        KeyboardVisibilityListener this_keyboardVisibilityStatus = this;
        kotlin.jvm.internal.Ref.ObjectRef curStatus = this_keyboardVisibilityStatus.statusRef;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curStatus, "$curStatus");
        io.reactivex.rxjava3.core.ObservableEmitter emitter = this_keyboardVisibilityStatus.emitter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Rect r = new Rect();
        View view = this_keyboardVisibilityStatus.view;
        view.getWindowVisibleDisplayFrame(r);
        // Example: height 2000 and visible bottom 1200 give 800 > 300, so OPEN; a bottom of 1850
        // gives 150, so CLOSED.
        int thresholdPercentage = view.getHeight();
        // The keyboard counts as open when it covers more than 15% of the view height.
        int keyboardOpen = thresholdPercentage - r.bottom > thresholdPercentage * 0.15 ? 1 : 0;
        KeyboardStatus newStatus = keyboardOpen != 0 ? KeyboardStatus.OPEN : KeyboardStatus.CLOSED;
        // Repeated layouts with the same status emit nothing. If the shared status starts null,
        // the first pass always emits.
        if (newStatus != curStatus.element) {
            curStatus.element = newStatus;
            io.reactivex.rxjava3.core.ObservableEmitter createEmitter = emitter;
            // The stored status is updated even after disposal, but delivery is skipped once the
            // subscriber has disposed.
            if (!createEmitter.isDisposed()) {
                createEmitter.onNext(newStatus);
            }
        }
    }
}
