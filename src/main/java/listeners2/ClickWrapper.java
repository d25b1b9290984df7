/*
 * Adapts a ClickCallback into a View.OnClickListener. Each click is forwarded together with the
 * fixed position captured at construction, so one callback can serve many positioned views.
 */
package listeners2;

import android.view.View;

public final class ClickWrapper implements View.OnClickListener {
    public final ClickCallback listener;
    public final int position;

    public interface ClickCallback {
        void onClickAt(View view, int i);
    }

    public ClickWrapper(ClickCallback clickCallback, int i) {
        this.listener = clickCallback;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.listener.onClickAt(view, this.position);
    }
}
