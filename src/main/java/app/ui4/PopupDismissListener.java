package app.ui4;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a popup's dismissal by detaching an on-draw listener from the view the popup was shown
 * for.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final View $this_showPopup;
    public final Function0 $locationUpdater;

    public PopupDismissListener(View view, Function0 actionCallback) {
        this.$this_showPopup = view;
        this.$locationUpdater = actionCallback;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        Intrinsics.checkNotNullParameter(this.$this_showPopup, "$this_showPopup");
        Function0 locationUpdater = this.$locationUpdater;
        Intrinsics.checkNotNullParameter(locationUpdater, "$locationUpdater");
        // A new LocationUpdateDrawListener is built around the same callback; whether this
        // detaches the one added earlier depends on how the observer compares listeners.
        this.$this_showPopup.getViewTreeObserver().removeOnDrawListener(new LocationUpdateDrawListener(locationUpdater));
    }

}
