/*
 * Receives onStringResult from the service, wraps the status and text in a StatusStringResult and
 * passes it to the stored holder's c method. The holder is cast to ResultHolder, so any other
 * holder type fails with ClassCastException.
 */
package app.galvelia;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import gmsapi.ListenerHolder;

import tapandpayapi.GalveLiaApi.StringResult;

public final class StringResultCallback extends BaseGalveLiaCallbacks {

    public final ListenerHolder<StringResult> callback;

    public StringResultCallback(ListenerHolder<StringResult> callback) {
        this.callback = callback;
    }

    @Override
    public final void onStringResult(Status status, String text) throws RemoteException {
        StatusStringResult result = new StatusStringResult(status, text);

        com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder holder = (com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder)this.callback;

        holder.c(result);
    }
}
