package com.yandex.metrica.rtm.client;

import android.content.Context;
import android.util.Log;

/*
 * Stand-in for the metrics SDK's real-time monitoring client (com.yandex.metrica, in no version that a registry serves
 * here), with only the members the app calls. The monitoring server can't be had: each
 * exception reported is written to the log.
 */
public final class ExceptionProcessor {
    public ExceptionProcessor(Context context, CrashesDirectoryProvider crashesDirectoryProvider) {
        if (context == null) {
            throw new IllegalArgumentException("context is required");
        }
    }

    public void onException(String message, Throwable error) {
        Log.e("RtmExceptionProcessor", message, error);
    }
}
