/*
 * Click listener for the resend action. It reads the view-state holder from the bound
 * VelreLixBindingImpl and asks the view model reached through it to resend.
 */
package app.sms;

import android.view.View;

import app.velrelix.databinding.VelreLixBindingImpl;

import ru.raldeto.businessmobile.common.velrelix.VelreLixFragment;

/**
 * The callback must be an VelreLixBindingImpl or the cast in onClick throws ClassCastException.
 */
public final class SmsClickListener implements View.OnClickListener {
    public final SmsCallback callback;

    public SmsClickListener(SmsCallback callback) {
        this.callback = callback;
    }


    @Override
    public final void onClick(View view) {
        VelreLixFragment.ViewStateHolder holder = ((VelreLixBindingImpl) this.callback).getViewModel();
        // Clicks that arrive before a view state is bound are ignored.
        if (holder != null) {
            holder.getCallback().getViewModel().resend();
        }
    }


    public interface SmsCallback {
    }
}
