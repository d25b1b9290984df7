/*
 * Click listener that passes a click on to a DetailsBindingImpl's clickListener and reports that
 * binding's actionButton as the clicked view.
 */
package app.clicks2;

import android.view.View;

import app.ui.binding3.DetailsBinding;
import app.ui.binding3.DetailsBindingImpl;

public final class ForwardingClickListener implements View.OnClickListener {
    public final ClickTarget target;

    public interface ClickTarget {
    }

    public ForwardingClickListener(ClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        // The cast throws unless the target is a DetailsBindingImpl; the listener is read at click
        // time, and a null listener drops the click.
        DetailsBinding detailsBinding = (DetailsBindingImpl) this.target;
        View.OnClickListener onClickListener = detailsBinding.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(detailsBinding.actionButton);
        }
    }
}
