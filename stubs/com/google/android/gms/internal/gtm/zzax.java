package com.google.android.gms.internal.gtm;

/*
 * Stand-in for Google Analytics' internal service connection (play-services-analytics-impl, served at no version),
 * the type of the app's measurement client's `service` field. No analytics service can be bound: it is only a
 * type here.
 */
public class zzax {
}
