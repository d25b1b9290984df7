package app.ui.edittext;

import android.view.View;

/**
 * Passes a click to ClickCallback with the index fixed at construction, so one callback can serve
 * several buttons and tell them apart.
 */
public final class ButtonClickHandler implements View.OnClickListener {
    public final ClickCallback callback;
    public final int index;

    public ButtonClickHandler(ClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        callback.onButtonClick(view, index);
    }

    public interface ClickCallback {
        void onButtonClick(View target, int index);
    }
}
