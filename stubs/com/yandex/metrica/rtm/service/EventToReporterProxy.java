package com.yandex.metrica.rtm.service;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.yandex.metrica.core.api.executors.ICommonExecutor;
import com.yandex.metrica.rtm.client.CrashesDirectoryProvider;

/*
 * Stand-in for the metrics SDK's real-time monitoring service (com.yandex.metrica, in no version that a registry serves
 * here), with only the members the app calls. The monitoring server can't be had: each
 * event's data is written to the log, on the executor the app hands in.
 */
public final class EventToReporterProxy {
    private final ICommonExecutor executor;

    public EventToReporterProxy(CrashesDirectoryProvider crashesDirectoryProvider, Context context,
                                ICommonExecutor executor, DefaultValuesProvider defaultValuesProvider) {
        if (context == null || executor == null) {
            throw new IllegalArgumentException("context and executor are required");
        }
        this.executor = executor;
    }

    public void reportData(Bundle data) {
        Bundle copy = new Bundle(data);
        executor.execute(() -> Log.i("RtmEventProxy", copy.toString()));
    }
}
