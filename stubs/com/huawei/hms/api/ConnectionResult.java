package com.huawei.hms.api;

/*
 * Stand-in for Huawei Mobile Services' result codes (com.huawei.hms:base, not served), with only
 * the code this project reads.
 */
public final class ConnectionResult {

    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
