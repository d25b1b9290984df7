package com.google.android.gms.tapandpay;

import android.app.Activity;

/*
 * Stand-in for Google Pay's client library (play-services-tapandpay, served by no registry here),
 * with only the members the app calls. Google Pay can't be had here, so the client it gives answers
 * that no wallet is available.
 */
public final class TapAndPay {

    /** Told when the wallet's tokens change. */
    public interface DataChangedListener {
        void onDataChanged();
    }

    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient();
    }
}
