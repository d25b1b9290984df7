package maps;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import delegates.MarkerDelegate;
import mapmodel.MapMarker;

/*
 * Stand-in for Google Maps' marker click relay (the remote listener stub that GoogleMap.setOnMarkerClickListener
 * builds around the app's listener). It is a listener of the served library: each clicked marker is handed on to
 * the app's listener as the MapMarker the map's delegate made for it (equal to it, so it finds its entry).
 */
public final class OnMarkerClickStub implements GoogleMap.OnMarkerClickListener {

    private final MapController.OnMarkerClickListener listener;

    public OnMarkerClickStub(MapController.OnMarkerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return listener.onMarkerClick(new MapMarker(new MarkerDelegate(marker)));
    }
}
