package com.huawei.hms.maps;

import android.content.Context;

/*
 * Stand-in for Huawei's map SDK (com.huawei.hms:maps, served by no registry here), with only the members
 * the app calls. The SDK's map engine can't be had, so there is nothing to
 * load; initialising only checks that a context was given.
 */
public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is required");
        }
    }
}
