/*
 * Receives onPayResult from the service, wraps the status and payment info in a PayResult and
 * passes it to the stored holder's c method. The holder must be a ResultHolder, or the cast throws
 * ClassCastException when the result is delivered.
 */
package app.galvelia;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import gmsapi.ListenerHolder;

import tapandpayapi.GalveLiaApi.PayResultApi;

import payment.PaymentInfo;

public final class PayResultCallback extends BaseGalveLiaCallbacks {

    public final ListenerHolder<PayResultApi> callback;

    public PayResultCallback(ListenerHolder<PayResultApi> callback) {
        this.callback = callback;
    }

    @Override
    public final void onPayResult(Status status, PaymentInfo payload) throws RemoteException {
        PayResult result = new PayResult(status, payload);

        com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder holder = (com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder)this.callback;

        holder.c(result);
    }
}
