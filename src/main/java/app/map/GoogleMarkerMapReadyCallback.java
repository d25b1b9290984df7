/*
 * Fills a Google map with branch office markers once the map is ready. It first stores the map on
 * the fragment and requests fine location permission with a rationale string. Then, for each
 * office with a marker icon, it adds a marker and records it in the fragment's markerMap. Last, it
 * installs one marker click listener. Remote failures from the map delegates are rethrown as
 * RuntimeRemoteException.
 */
package app.map;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.idamobile.android.RaldeTo.R;

import app.callbacks2.CallbackAdapter;
import app.listing.model.ItemList;
import app.util.AppUtils;
import com.google.android.gms.common.internal.Preconditions;

import delegates.BitmapDescriptorFactoryDelegate;
import delegates.MarkerDelegate;

import dto.BranchOffice;

import dynamic.ObjectWrapper;

import java.util.HashMap;

import kotlin.Lazy;

import mapdelegate.MapDelegate;
import mapicons.BitmapIcon;
import mapinit.DescriptorFactoryHolder;
import mapmodel.MapMarker;
import mapmodel.MarkerConfig;

import maps.MapController;
import maps.MapReadyCallback;
import maps.OnMarkerClickStub;

public final class GoogleMarkerMapReadyCallback implements MapReadyCallback {

    public final MapFragment mapFragment;

    public GoogleMarkerMapReadyCallback(MapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public final void onMapReady(MapController googleMap) {
        MapFragment mapFragment = this.mapFragment;
        // Stored before anything else because the steps below read mapFragment.googleMap and not
        // the parameter.
        mapFragment.googleMap = googleMap;
        String rationale = mapFragment.getString(R.string.map_location_permission);
        LocationPermissionCallback permissionCallback = new LocationPermissionCallback(mapFragment);
        // The permission result is handled by LocationPermissionCallback; marker placement below
        // does not wait for it.
        AppUtils.requestPermission(mapFragment, "android.permission.ACCESS_FINE_LOCATION", rationale, mapFragment.permissionLauncher, permissionCallback);
        Lazy itemList = mapFragment.itemList;
        // With no offices, no markers are added and no click listener is set.
        if (!((ItemList) itemList.getValue()).getItems().isEmpty() && mapFragment.googleMap != null) {
            for (BranchOffice office : ((ItemList) itemList.getValue()).getItems()) {
                double latitude = office.getLatitude();
                double longitude = office.getLongitude();
                LatLng position = new LatLng(latitude, longitude);
                // Built for every office but used only when an icon resource is found.
                MarkerConfig markerConfig = new MarkerConfig();
                markerConfig.position = position;
                markerConfig.title = office.getName();
                // A null icon skips the office entirely, so it gets no marker and no map entry.
                Number icon = MapFragment.getMarkerIcon(office);
                if (icon != null) {
                    int iconRes = icon.intValue();
                    MapController map = mapFragment.googleMap;
                    MapMarker marker;
                    if (map != null) {
                        BitmapIcon bitmapIcon;
                        try {
                            BitmapDescriptorFactoryDelegate factory = DescriptorFactoryHolder.factoryDelegate;
                            // The descriptor factory must be set up before the map is ready.
                            // Otherwise checkNotNull throws with this message.
                            Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
                            ObjectWrapper wrapper = factory.fromResource(iconRes);
                            bitmapIcon = new BitmapIcon(wrapper);
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                        markerConfig.icon = bitmapIcon;
                        try {
                            MarkerDelegate markerDelegate = map.delegate.addMarker(markerConfig);
                            // addMarker may return null. Then no MapMarker is made and the office
                            // is not recorded.
                            if (markerDelegate != null) {
                                marker = new MapMarker(markerDelegate);
                            } else {
                                marker = null;
                            }
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                    } else {
                        marker = null;
                    }
                    if (marker != null) {
                        HashMap markerMap = mapFragment.markerMap;
                        // Records only markers that were actually created, keyed by marker object
                        // with the office as value.
                        markerMap.put(marker, office);
                    }
                }
            }
            MapController map = mapFragment.googleMap;
            if (map != null) {
                // Set once after all markers are placed, and only when the office list is not
                // empty.
                CallbackAdapter clickListener = new CallbackAdapter(10, mapFragment);
                MapDelegate mapDelegate = map.delegate;
                try {
                    mapDelegate.setOnMarkerClickListener(new OnMarkerClickStub(clickListener));
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }
    }
}
