/*
 * Handles editor actions for a CharityFragmentBindingImpl host. On IME_ACTION_DONE it calls
 * onKeyboardDone on the fragment view model of the host's view state.
 */
package ui.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.charity.databinding.CharityFragmentBindingImpl;
import ru.raldeto.businessmobile.charity.view.CharityFragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final EditorActionHost host;

    public EditorActionListener(EditorActionHost host) {
        this.host = host;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // host must be a CharityFragmentBindingImpl, or this cast throws ClassCastException.
        CharityFragment.CharityViewState presenter = ((CharityFragmentBindingImpl) host).getViewModel();

        boolean done = true;
        boolean handled = false;

        if (presenter != null) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.fragment.getViewModel().onKeyboardDone();
            } else {
                done = false;
            }
            // Handled is true only when a presenter exists and the action is DONE.
            // IME_ACTION_NEXT, for example, returns false, which leaves the action to default
            // handling.
            handled = done;
        }

        return handled;
    }

    public interface EditorActionHost {
    }
}
