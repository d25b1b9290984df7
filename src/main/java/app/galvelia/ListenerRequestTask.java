/*
 * Requests a status-and-message result from the service. doExecute passes an
 * IntStringResultCallback wrapping this task to requestListener. The later onStatusMessage call
 * carries the result back as a StatusMessageResult.
 */
package app.galvelia;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import gmsinternal.ApiClient;

import gmsapi.ApiCallback;

import gmsresult.ApiResult;

import tapandpayapi.GalveLiaApi.ResultTaskBase;

public final class ListenerRequestTask extends ResultTaskBase {
    public ListenerRequestTask(ApiCallback callback) {
        super(callback);
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.e_2 client) throws RemoteException {
        ApiClient clientService = (GalveLiaClient)client;

        IntStringResultCallback intStringResultCallback = new IntStringResultCallback(this);

        ((GalveLiaService)clientService.getService()).requestListener(intStringResultCallback);
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        // On failure the message is null and only the status carries information.
        return new StatusMessageResult(status, null);
    }
}
