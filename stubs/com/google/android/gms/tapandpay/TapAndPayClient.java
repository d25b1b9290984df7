package com.google.android.gms.tapandpay;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/*
 * Stand-in for Google Pay's client (play-services-tapandpay, served by no registry here), with only
 * the members the app calls. Google Pay is not available: each look-up fails with an ApiException
 * saying so, and each flow that would open Google Pay ends its activity as cancelled.
 */
public class TapAndPayClient {

    TapAndPayClient() {
    }

    public Task<String> getActiveWalletId() {
        return unavailable();
    }

    public Task<String> getStableHardwareId() {
        return unavailable();
    }

    public Task<TokenStatus> getTokenStatus(int tokenServiceProvider, String issuerTokenId) {
        return unavailable();
    }

    public Task<Void> registerDataChangedListener(TapAndPay.DataChangedListener listener) {
        return unavailable();
    }

    public Task<Void> removeDataChangedListener(TapAndPay.DataChangedListener listener) {
        return unavailable();
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        cancel(activity);
    }

    public void createWallet(Activity activity, int requestCode) {
        cancel(activity);
    }

    private static <T> Task<T> unavailable() {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
    }

    /**
     * Google Pay's screen can't open here: the activity that would have waited for its result ends at
     * once with RESULT_CANCELED, as when the user backs out of Google Pay.
     */
    private static void cancel(Activity activity) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
