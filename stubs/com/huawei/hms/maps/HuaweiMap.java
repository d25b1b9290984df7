package com.huawei.hms.maps;

import java.util.ArrayList;
import java.util.List;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

/*
 * Stand-in for Huawei's map SDK (com.huawei.hms:maps, served by no registry here), with only the members
 * the app calls. The map engine (a renderer that needs HMS Core) can't be had: this map
 * draws nothing, but keeps its markers, camera, map type and location layer, and its marker click
 * listener; no tap reaches it
 */
public final class HuaweiMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private int mapType = 1;
    private LatLng cameraTarget;
    private float zoom;
    private boolean myLocationEnabled;

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        zoom = update.zoom;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }
}
