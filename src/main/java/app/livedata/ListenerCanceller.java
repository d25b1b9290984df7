/*
 * Rx Cancellable that, when cancelled, removes a KeyboardVisibilityListener from its view's
 * global-layout listeners.
 */
package app.livedata;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ListenerCanceller implements io.reactivex.rxjava3.functions.Cancellable {
    public final View view;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    public ListenerCanceller(View view, KeyboardVisibilityListener listener) {
        this.view = view;
        this.listener = listener;
    }


    @Override
    public final void cancel() {
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = this.listener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(globalLayoutListener, "$globalLayoutListener");
        // The view's tree observer is fetched at cancel time rather than kept from registration.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }
}
