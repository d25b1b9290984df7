package app.ui.bankpicker;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Runs a search at once, skipping the debounce delay, when the keyboard's search action is pressed
 * on the field. It returns true for that action only, so any other action falls through to the
 * default handling.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
  public final BankPickerFragment fragment;

  public EditorActionListener(BankPickerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int pos, KeyEvent keyEvent) {
    BankPickerFragment target = fragment;
    boolean result = false;

    if (pos == EditorInfo.IME_ACTION_SEARCH) {
      target.presenter.search(target.searchField.getText().toString());
      result = true;
    }

    return result;
  }
}
