package mapicons;

import com.google.android.gms.maps.model.BitmapDescriptor;

import dynamic.ObjectWrapper;

/*
 * Stand-in for Google Maps' BitmapDescriptor as the inlined map code builds it from a wrapped descriptor: it holds
 * the served library's BitmapDescriptor, which the map delegate puts on the marker.
 */
public final class BitmapIcon {

    public final BitmapDescriptor descriptor;

    public BitmapIcon(ObjectWrapper wrapper) {
        this.descriptor = (BitmapDescriptor) wrapper.unwrap();
    }
}
