package mapdelegate;

import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import delegates.MarkerDelegate;
import mapmodel.MarkerConfig;
import maps.OnMarkerClickStub;

/*
 * Stand-in for Google Maps' map delegate (the library's remote map interface, which can't be had), with the
 * members the app's map callback calls: it hands each call on to the served GoogleMap's public API. The remote
 * calls' RemoteException stays declared, as the callers catch it.
 */
public final class MapDelegate {

    private final GoogleMap map;

    public MapDelegate(GoogleMap map) {
        this.map = map;
    }

    /** Adds the configured marker; null when the map adds none. */
    public MarkerDelegate addMarker(MarkerConfig config) throws RemoteException {
        MarkerOptions options = new MarkerOptions().position(config.position).title(config.title);
        if (config.icon != null) {
            options.icon(config.icon.descriptor);
        }
        Marker marker = map.addMarker(options);
        return marker != null ? new MarkerDelegate(marker) : null;
    }

    public void setOnMarkerClickListener(OnMarkerClickStub listener) throws RemoteException {
        map.setOnMarkerClickListener(listener);
    }
}
