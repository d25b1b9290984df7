package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

/*
 * Stand-in for Huawei Mobile Services' push token access (com.huawei.hms:push, served by no
 * registry here), with only the member the app calls. Without the HMS SDK no HMS Core can be
 * bound (HuaweiApiAvailability answers "services missing"), so no push token can be had: the call
 * fails as HMS fails on a device without HMS Core.
 */
public class HmsInstanceId {

    /** HMS's code for a device without HMS Core (the SDK's ConnectionResult.SERVICE_MISSING). */
    private static final int SERVICE_MISSING = 1;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(SERVICE_MISSING, "HMS Core is not available");
    }
}
