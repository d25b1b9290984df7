/*
 * Turns the service's onStatusMessage call into a StatusMessageResult and passes it to the stored
 * holder's c method. The holder is cast to ResultHolder, so a holder of any other type fails with
 * ClassCastException when the message arrives.
 */
package app.galvelia;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import gmsapi.ListenerHolder;

import tapandpayapi.GalveLiaApi.MessageResult;

public final class IntStringResultCallback extends BaseGalveLiaCallbacks {

    public final ListenerHolder<MessageResult> callback;

    public IntStringResultCallback(ListenerHolder<MessageResult> callback) {
        this.callback = callback;
    }

    @Override
    public final void onStatusMessage(Status status, String message) throws RemoteException {
        StatusMessageResult result = new StatusMessageResult(status, message);

        com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder holder = (com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder)this.callback;

        holder.c(result);
    }
}
