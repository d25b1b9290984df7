package mapmodel;

import com.google.android.gms.maps.model.LatLng;

import mapicons.BitmapIcon;

/*
 * Stand-in for Google Maps' MarkerOptions as the inlined map code fills it (fields set directly): the map delegate
 * turns it into the served library's MarkerOptions.
 */
public final class MarkerConfig {

    public LatLng position;
    public String title;
    public BitmapIcon icon;
}
