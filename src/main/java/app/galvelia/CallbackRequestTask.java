/*
 * Asks the service for a string result and completes later. doExecute passes a
 * StringResultCallback that wraps this task, and the service's later onStringResult call comes
 * back to this task as a StatusStringResult. doExecute itself does not set a result.
 */
package app.galvelia;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import gmsinternal.ApiClient;

import gmsapi.ApiCallback;

import gmsresult.ApiResult;

import tapandpayapi.GalveLiaApi.ResultTaskBase;

public final class CallbackRequestTask extends ResultTaskBase {

    public CallbackRequestTask(ApiCallback callback) {
        super(callback);
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.e_2 client) throws RemoteException {
        ApiClient clientService = (GalveLiaClient)client;

        StringResultCallback stringResultCallback = new StringResultCallback(this);

        ((GalveLiaService)clientService.getService()).requestCallback(stringResultCallback);
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        // Failure results carry the given status and a null text, so getText returns null on this
        // path.
        return new StatusStringResult(status, null);
    }
}
