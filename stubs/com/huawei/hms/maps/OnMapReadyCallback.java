package com.huawei.hms.maps;

/*
 * Stand-in for Huawei's map SDK (com.huawei.hms:maps, served by no registry here), with only the members
 * the app calls: told when the map can be used.
 */
public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
