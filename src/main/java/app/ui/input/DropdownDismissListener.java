/*
 * When the owner's dropdown is dismissed, sets its dismissing flag, stamps the current time into
 * lastDismissMillis and hides the popup. DropdownTouchListener later compares a tap's time against
 * this stamp.
 */
package app.ui.input;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final BaseCashbackBinding owner;

    public DropdownDismissListener(BaseCashbackBinding baseCashbackBinding) {
        owner = baseCashbackBinding;
    }

    @Override
    public final void onDismiss() {
        BaseCashbackBinding baseCashbackBinding = owner;

        baseCashbackBinding.dismissing = true;
        baseCashbackBinding.lastDismissMillis = System.currentTimeMillis();
        baseCashbackBinding.setPopupVisible(false);
    }
}
