package app.binding.callback;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import app.ui4.RecyclerAttachListener;

/**
 * The search list's scroll listener (PaymentListSearchBinding's): once the list is scrolled, the
 * soft keyboard that the search field opened is hidden, so it no longer covers the rows.
 */
public final class ItemChangeHandler implements RecyclerAttachListener {

    public final TextChangeCallback callback;

    public ItemChangeHandler(TextChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void attachTo(RecyclerView recyclerView) {
        InputMethodManager inputMethodManager =
            (InputMethodManager) recyclerView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
        }
    }

    /** The binding whose list this listener serves. */
    public interface TextChangeCallback {}
}
