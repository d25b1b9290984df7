package com.google.android.gms.internal.gtm;

import j4.a_2;

/*
 * Stand-in for Google Analytics' internal backend (play-services-analytics-impl, which no registry serves at any
 * version), with the two members the app's hit container calls. No analytics service can be had: it hands back the
 * client (the app's analytics.MeasurementClient, typed by the caller) and the component it was built with.
 */
public class zzbx {

    private final Object client;
    private final a_2 component;

    public zzbx(Object client, a_2 component) {
        this.client = client;
        this.component = component;
    }

    @SuppressWarnings("unchecked")
    public <T> T zzd() {
        return (T) client;
    }

    public a_2 zzr() {
        return component;
    }
}
