package maps;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/*
 * Stand-in for Google Maps' OnMapReadyCallback as the app's map callback implements it, taking the map as a
 * MapController. It is an OnMapReadyCallback of the served library, so SupportMapFragment.getMapAsync takes it:
 * the ready map is wrapped and handed on.
 */
public interface MapReadyCallback extends OnMapReadyCallback {

    void onMapReady(MapController map);

    @Override
    default void onMapReady(GoogleMap map) {
        onMapReady(new MapController(map));
    }
}
