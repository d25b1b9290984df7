/*
 * Sends an int and a label to the service through requestValue and completes later. The
 * PayResultCallback wrapping this task turns the service's onPayResult call into a PayResult.
 * doExecute does not set a result itself.
 */
package app.galvelia;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import gmsinternal.ApiClient;

import gmsapi.ApiCallback;

import gmsresult.ApiResult;

import tapandpayapi.GalveLiaApi.ResultTaskBase;

public final class ValueRequestTask extends ResultTaskBase {

    public final int value;
    public final String label;


    public ValueRequestTask(ApiCallback callback, int value, String label) {
        super(callback);

        this.value = value;
        this.label = label;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.e_2 client) throws RemoteException {
        ApiClient context = (GalveLiaClient)client;

        app.galvelia.PayResultCallback payResultCallback = new PayResultCallback(this);

        ((GalveLiaService)context.getService()).requestValue(this.value, this.label, payResultCallback);
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        // Failure yields a PayResult with the given status and a null payment payload.
        ApiResult result = new PayResult(status, null);
        return result;

    }
}
