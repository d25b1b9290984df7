package maps;

import com.google.android.gms.maps.GoogleMap;

import mapdelegate.MapDelegate;
import mapmodel.MapMarker;

/*
 * Stand-in for Google Maps' GoogleMap as the app's map callback names it, with the library's remote delegate
 * reached through the field `delegate` (the library's own layer is inlined there and can't be had). It wraps the
 * served com.google.android.gms.maps.GoogleMap: its delegate hands each call on to that map's public API.
 */
public final class MapController {

    /** GoogleMap.OnMarkerClickListener, for the markers this map's delegate adds. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(MapMarker marker);
    }

    public final GoogleMap map;
    public final MapDelegate delegate;

    public MapController(GoogleMap map) {
        this.map = map;
        this.delegate = new MapDelegate(map);
    }
}
