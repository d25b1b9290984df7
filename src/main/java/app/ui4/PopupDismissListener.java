/*
 * Cleans up after a popup. When the PopupWindow is dismissed, it removes the stored draw listener
 * from the stored view's ViewTreeObserver, so that listener stops running on later draws of that
 * view tree.
 */
package app.ui4;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final View $this_showPopup;
    public final ViewTreeObserver.OnDrawListener $locationUpdater;

    public PopupDismissListener(View view, ViewTreeObserver.OnDrawListener actionCallback) {
        this.$this_showPopup = view;
        this.$locationUpdater = actionCallback;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // Both references are checked before any removal, so a null fails here with no observer
        // touched.
        Intrinsics.checkNotNullParameter(this.$this_showPopup, "$this_showPopup");
        ViewTreeObserver.OnDrawListener locationUpdater = this.$locationUpdater;
        Intrinsics.checkNotNullParameter(locationUpdater, "$locationUpdater");
        // The draw listener added when the popup was shown is the one detached.
        this.$this_showPopup.getViewTreeObserver().removeOnDrawListener(locationUpdater);
    }

}
