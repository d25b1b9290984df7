package com.yandex.metrica.rtm.client;

/*
 * Stand-in for the metrics SDK's real-time monitoring client (com.yandex.metrica, in no version that a registry serves
 * here), with only the members the app calls: binds a reporter to the descriptor it sends
 * under.
 */
public final class DataSender {
    public DataSender(IServiceReporter reporter, ReporterDescriptor descriptor) {
        if (reporter == null || descriptor == null) {
            throw new IllegalArgumentException("reporter and descriptor are required");
        }
    }

}
