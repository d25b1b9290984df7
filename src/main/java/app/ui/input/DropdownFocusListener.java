/*
 * Records whether the field has focus and refreshes the owner's state. On focus loss it also hides
 * the popup and clears the dismissing flag, so the next focus starts without a pending dismiss.
 */
package app.ui.input;

import android.view.View;

public final class DropdownFocusListener implements View.OnFocusChangeListener {

    public final BaseCashbackBinding owner;

    public DropdownFocusListener(BaseCashbackBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        BaseCashbackBinding owner = this.owner;
        owner.focused = hasFocus;
        owner.refreshState();

        if (!hasFocus) {
            owner.setPopupVisible(false);
            owner.dismissing = false;
        }
    }
}
