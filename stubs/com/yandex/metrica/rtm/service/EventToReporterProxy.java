package com.yandex.metrica.rtm.service;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.yandex.metrica.core.api.executors.ICommonExecutor;
import com.yandex.metrica.rtm.client.CrashesDirectoryProvider;

/*
 * Stand-in for the metrics SDK's real-time monitoring service (com.yandex.metrica, in no version that a registry serves
 * here), with only the members the app calls. The monitoring server can't be had: each
 * event's data is kept, in the order the executor takes it, and written to the log.
 */
public final class EventToReporterProxy {
    private final ICommonExecutor executor;
    private final List<Bundle> reported = new ArrayList<>();

    public EventToReporterProxy(CrashesDirectoryProvider crashesDirectoryProvider, Context context,
                                ICommonExecutor executor, DefaultValuesProvider defaultValuesProvider) {
        if (context == null || executor == null) {
            throw new IllegalArgumentException("context and executor are required");
        }
        this.executor = executor;
    }

    public void reportData(Bundle data) {
        Bundle copy = new Bundle(data);
        executor.execute(() -> {
            synchronized (reported) {
                reported.add(copy);
            }
            Log.i("RtmEventProxy", copy.toString());
        });
    }

    /** The event data reported so far, oldest first. */
    public List<Bundle> getReported() {
        synchronized (reported) {
            return new ArrayList<>(reported);
        }
    }
}
