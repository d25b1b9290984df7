package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;

/*
 * Stand-in for Huawei's map SDK (com.huawei.hms:maps, served by no registry here), with only the members
 * the app calls: where to move the camera.
 */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
