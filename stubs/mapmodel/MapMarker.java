package mapmodel;

import delegates.MarkerDelegate;

/*
 * Stand-in for Google Maps' Marker as the inlined map code builds it from its delegate: two markers of the same
 * delegate are equal, as the library's are, so a clicked marker finds the entry kept for it.
 */
public final class MapMarker {

    public final MarkerDelegate delegate;

    public MapMarker(MarkerDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MapMarker && delegate.equals(((MapMarker) other).delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
