package com.yandex.metrica.rtm.client;

/*
 * Stand-in for the metrics SDK's real-time monitoring client (com.yandex.metrica, in no version that a registry serves
 * here), with only the members the app calls: names the reporter (its API key) that a
 * sender reports to.
 */
public final class ReporterDescriptor {
    private final String apiKey;
    private final boolean forceRefresh;

    public ReporterDescriptor(String apiKey, boolean forceRefresh) {
        this.apiKey = apiKey;
        this.forceRefresh = forceRefresh;
    }

}
