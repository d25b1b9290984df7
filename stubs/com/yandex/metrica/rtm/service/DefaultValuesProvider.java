package com.yandex.metrica.rtm.service;

/*
 * Stand-in for the metrics SDK's real-time monitoring service (com.yandex.metrica, in no version that a registry serves
 * here), with only the members the app calls: the values that events fall back to. The
 * app's implementation declares no member, so none is called.
 */
public interface DefaultValuesProvider {
}
