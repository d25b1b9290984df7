/*
 * Debounces typing in the search field. Each change stores the text as the latest query and
 * restarts the timer, so a search runs only after delaySeconds with no typing.
 */
package app.ui.bankpicker;

import android.os.Handler;
import android.os.Looper;

import app.ui2.EmptyTextWatcher;

import java.util.Timer;

public final class SearchTextWatcher extends EmptyTextWatcher {
  public final BankPickerFragment fragment;

  public SearchTextWatcher(BankPickerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    SearchPresenter searchPresenter = fragment.presenter;
    String formattedString = charSequence.toString();
    SearchState searchState = searchPresenter.state;

    searchState.query = formattedString;

    // Cancelling the previous timer drops its pending task. Typing "a" and then "ab" within one
    // second leaves a single search, for "ab".
    if (searchState.debounceTimer != null) {
      searchState.debounceTimer.cancel();
      searchState.debounceTimer.purge();
      searchState.debounceTimer = null;
    }

    searchState.debounceTimer = new Timer();
    // SearchDebounceTask posts through this main-thread handler, because the Timer runs its task
    // on a background thread.
    Handler handler = new Handler(Looper.getMainLooper());

    SearchDebounceTask task = new SearchDebounceTask(searchState, handler);

    searchState.debounceTimer.schedule(task, searchState.delaySeconds * 1000);
  }
}
