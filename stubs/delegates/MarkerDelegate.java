package delegates;

import com.google.android.gms.maps.model.Marker;

/*
 * Stand-in for Google Maps' marker delegate (the library's remote marker interface, which can't be had): it holds
 * the served library's Marker, and is equal to another delegate of the same marker.
 */
public final class MarkerDelegate {

    public final Marker marker;

    public MarkerDelegate(Marker marker) {
        this.marker = marker;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MarkerDelegate && marker.equals(((MarkerDelegate) other).marker);
    }

    @Override
    public int hashCode() {
        return marker.hashCode();
    }
}
