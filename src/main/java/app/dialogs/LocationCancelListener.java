/*
 * Stops location updates when a dialog is cancelled and records the cancellation in a BooleanRef
 * shared with the creator of this listener, so any code holding the same reference can see that
 * the cancel happened.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.location.LocationManager;

import kotlin.jvm.internal.Ref;

public final class LocationCancelListener implements DialogInterface.OnCancelListener {

    public final LocationManager locationManager;
    public final LocationUpdateListener listener;
    public final Ref.BooleanRef cancelled;

    public LocationCancelListener(LocationManager locationManager, LocationUpdateListener listener, Ref.BooleanRef cancelled) {
        this.locationManager = locationManager;
        this.listener = listener;
        this.cancelled = cancelled;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.locationManager.removeUpdates(this.listener);
        this.cancelled.element = true;
    }
}
