package app.callbacks2;

import android.view.View;

/**
 * A view action posted to run after the current event. Its only caller (AmountEditorActionListener,
 * kind 10) posts it when the amount field's Done key is pressed: the field gives up its focus, so
 * its focus listener sees the amount entry end.
 */
public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewActionRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        view.clearFocus();
    }
}
