/*
 * Does the same work for a Huawei map. It stores the map on the fragment, requests fine location
 * permission and sets the map type. Then it adds one marker per office that has an icon, records
 * each marker in markerMap, and installs a single marker click listener.
 */
package app.map;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.idamobile.android.RaldeTo.R;

import app.util.AppUtils;
import app.listing.model.ItemList;
import camera.control.CallbackDispatcher;
import dto.BranchOffice;
import kotlin.Lazy;

import java.util.HashMap;

public final class MarkerMapReadyCallback implements OnMapReadyCallback {

    public final MapFragment mapFragment;

    public MarkerMapReadyCallback(MapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public final void onMapReady(HuaweiMap huaweiMap) {
        MapFragment mapFragment = this.mapFragment;
        // Stored first because the later steps read mapFragment.huaweiMap, not the parameter.
        mapFragment.huaweiMap = huaweiMap;
        String rationale = mapFragment.getString(R.string.map_location_permission);
        LocationPermissionCallback permissionCallback = new LocationPermissionCallback(mapFragment);
        AppUtils.requestPermission(mapFragment, "android.permission.ACCESS_FINE_LOCATION", rationale, mapFragment.permissionLauncher, permissionCallback);
        huaweiMap.setMapType(1);
        Lazy itemList = mapFragment.itemList;
        // An empty office list leaves the map without markers and without a click listener.
        if (!((ItemList) itemList.getValue()).getItems().isEmpty() && mapFragment.huaweiMap != null) {
            for (BranchOffice office : ((ItemList) itemList.getValue()).getItems()) {
                LatLng position = new LatLng(office.getLatitude(), office.getLongitude());
                MarkerOptions options = new MarkerOptions().position(position).title(office.getName());
                // Offices with a null icon are skipped, even though their options were already
                // built.
                Number icon = MapFragment.getMarkerIcon(office);
                if (icon != null) {
                    int iconRes = icon.intValue();
                    HuaweiMap map = mapFragment.huaweiMap;
                    Marker marker;
                    if (map != null) {
                        // The icon is set on the options only now, so it is the resource found for
                        // this office.
                        marker = map.addMarker(options.icon(BitmapDescriptorFactory.fromResource(iconRes)));
                    } else {
                        marker = null;
                    }
                    if (marker != null) {
                        HashMap markerMap = mapFragment.markerMap;
                        // Only a non-null marker returned by addMarker is recorded, keyed by
                        // marker with the office as value.
                        markerMap.put(marker, office);
                    }
                }
            }
            HuaweiMap map = mapFragment.huaweiMap;
            if (map != null) {
                map.setOnMarkerClickListener(new CallbackDispatcher(13, mapFragment));
            }
        }
    }
}
