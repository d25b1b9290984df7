package com.yandex.metrica.rtm.client;

/*
 * Stand-in for the metrics SDK's real-time monitoring client (com.yandex.metrica, in no version that a registry serves
 * here), with only the members the app calls: the reporter that data is sent through. The
 * app's implementation declares no member, so none is called.
 */
public interface IServiceReporter {
}
