package com.huawei.hms.common;

/*
 * Stand-in for Huawei Mobile Services' base library (com.huawei.hms:base, served by no registry here),
 * with only the members the app calls: a failed call into HMS Core, with its status code.
 */
public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
