/*
 * Toggles the owner's dropdown popup when a touch ends, using the dismissing flag and
 * lastDismissMillis stamp that DropdownDismissListener also writes.
 */
package app.ui.input;

import android.view.MotionEvent;
import android.view.View;

public final class DropdownTouchListener implements View.OnTouchListener {

    public final BaseCashbackBinding owner;

    public DropdownTouchListener(BaseCashbackBinding owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        BaseCashbackBinding owner = this.owner;
        owner.getClass();

        // Action 1 is MotionEvent.ACTION_UP, so the popup reacts once per tap, when the finger
        // lifts.
        if (event.getAction() == 1) {
            long elapsed = System.currentTimeMillis() - owner.lastDismissMillis;
            // Only a touch more than 300 ms after the last dismiss clears the dismissing flag
            boolean withinWindow = elapsed >= 0L && elapsed <= 300L;
            boolean outsideWindow = false;
            // A negative elapsed time, as after the wall clock moves back, also counts as outside
            // the window: e.g. 120 ms keeps the flag, while 450 ms or -50 ms clears it.
            if (!withinWindow) {
                outsideWindow = true;
            }
            if (outsideWindow) {
                owner.dismissing = false;
            }
            owner.togglePopup();
            // After toggling, the flag is set again and the time restamped, so this tap opens a
            // new 300 ms window for the next one.
            owner.dismissing = true;
            owner.lastDismissMillis = System.currentTimeMillis();
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
