package com.yandex.metrica.rtm.client;

/*
 * Stand-in for the metrics SDK's real-time monitoring client (com.yandex.metrica, in no version that a registry serves
 * here), with only the members the app calls: where crash reports are kept. The app's
 * implementation declares no member, so none is called.
 */
public interface CrashesDirectoryProvider {
}
