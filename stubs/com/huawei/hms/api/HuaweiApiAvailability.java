package com.huawei.hms.api;

import android.content.Context;

/*
 * Stand-in for Huawei Mobile Services' availability check (com.huawei.hms:base, not served), with
 * only the members this project calls. Without the HMS SDK no HMS Core can be bound, so every
 * device answers "services missing".
 */
public class HuaweiApiAvailability {

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    /** HMS's code for a device without HMS Core (the SDK's ConnectionResult.SERVICE_MISSING). */
    private static final int SERVICE_MISSING = 1;

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
