package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

/*
 * Stand-in for Huawei's push kit (com.huawei.hms:push, served by no registry here), with only the members
 * the app calls: the app's push token. The token comes from HMS Core, which can't be
 * had here, so asking for it fails as on a device without HMS Core.
 */
public final class HmsInstanceId {
    /** HMS's code for a device without HMS Core, as HuaweiApiAvailability answers. */
    private static final int SERVICE_MISSING = 1;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(SERVICE_MISSING, "HMS Core is missing: no push token for " + appId);
    }
}
