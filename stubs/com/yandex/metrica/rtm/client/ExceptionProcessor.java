package com.yandex.metrica.rtm.client;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the metrics SDK's real-time monitoring client (com.yandex.metrica, in no version that a registry serves
 * here), with only the members the app calls. The monitoring server can't be had: each
 * exception reported is kept, in order, and written to the log.
 */
public final class ExceptionProcessor {
    private final List<Throwable> reported = new ArrayList<>();

    public ExceptionProcessor(Context context, CrashesDirectoryProvider crashesDirectoryProvider) {
        if (context == null) {
            throw new IllegalArgumentException("context is required");
        }
    }

    public synchronized void onException(String message, Throwable error) {
        reported.add(error);
        Log.e("RtmExceptionProcessor", message, error);
    }

    /** The exceptions reported so far, oldest first. */
    public synchronized List<Throwable> getReported() {
        return new ArrayList<>(reported);
    }
}
