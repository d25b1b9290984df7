/*
 * Launches an activity through the bound service. doExecute casts the client to GalveLiaClient,
 * wraps the stored activity and mode in ActivityCallbacks and calls launchActivity. It then sets
 * the task result to Status.f as soon as that call returns, without waiting for any callback.
 */
package app.galvelia;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import gmsinternal.ApiClient;

import gmsapi.ApiCallback;

import tapandpayapi.GalveLiaApi.ActivityTaskBase;

public final class ActivityCallTask extends ActivityTaskBase {

    public final Activity activity;
    /**
     * Always 0, and passed unchanged to ActivityCallbacks.
     */
    public final int mode = 0;

    public ActivityCallTask(ApiCallback callback, Activity activity) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.e_2 client) throws RemoteException {
        ApiClient service = (GalveLiaClient)client;
        ActivityCallbacks callbacks = new ActivityCallbacks(this.activity, this.mode);
        ((GalveLiaService)service.getService()).launchActivity(callbacks);
        this.setResult(Status.f);
    }
}
