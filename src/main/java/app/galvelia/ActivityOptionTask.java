/*
 * Follows the same launch flow as ActivityCallTask but adds a PaymentRequest. doExecute builds
 * ActivityCallbacks from the stored activity and mode 0, hands the settings and callbacks to
 * launchActivityWithOptions, and then sets the result to Status.f. If the service call throws
 * RemoteException, the exception propagates and setResult is never reached.
 */
package app.galvelia;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import gmsinternal.ApiClient;

import gmsapi.ApiCallback;

import tapandpayapi.GalveLiaApi.ActivityTaskBase;

import payment.PaymentRequest;

public final class ActivityOptionTask extends ActivityTaskBase {

    public final Activity activity;
    public final int mode = 0;
    /**
     * Forwarded as is to the service; the task itself never reads it.
     */
    public final PaymentRequest settings;

    public ActivityOptionTask(ApiCallback callback, Activity activity, PaymentRequest settings) {
        super(callback);
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.e_2 client) throws RemoteException {
        ApiClient service = (GalveLiaClient)client;
        ActivityCallbacks callbacks = new ActivityCallbacks(this.activity, this.mode);
        ((GalveLiaService)service.getService()).launchActivityWithOptions(this.settings, callbacks);
        this.setResult(Status.f);
    }
}
