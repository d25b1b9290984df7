/*
 * Receives location updates for AttachmentPicker's camera flow and acts on one callback only. It
 * marks the shared resolved flag, unregisters itself and dismisses the progress dialog. Unless the
 * shared cancelled flag is set, a fix is handed to the picker and the camera opens, while a
 * disabled provider shows the turn-on-GPS error.
 */
package app.dialogs

import android.app.AlertDialog
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.idamobile.android.RaldeTo.R
import kotlin.jvm.internal.Ref

class LocationUpdateListener(
    val resolved: Ref.BooleanRef,
    val locationManager: LocationManager,
    val dialog: Ref.ObjectRef<AlertDialog>,
    val cancelled: Ref.BooleanRef,
    val picker: AttachmentPicker
) : LocationListener {

    override fun onLocationChanged(location: Location) {
        resolved.element = true
        // Removed at once, so a later fix cannot open the camera a second time.
        locationManager.removeUpdates(this)

        val alertDialog: AlertDialog? = dialog.element
        if (alertDialog != null && alertDialog.isShowing) {
            alertDialog.dismiss()
        }
        if (!cancelled.element) {
            picker.location = location
            picker.launchCamera()
        }
    }

    /**
     * Status and enable events need no action.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit

    override fun onProviderEnabled(provider: String) = Unit

    override fun onProviderDisabled(provider: String) {
        resolved.element = true
        locationManager.removeUpdates(this)

        val alertDialog: AlertDialog? = dialog.element
        if (alertDialog != null && alertDialog.isShowing) {
            alertDialog.dismiss()
        }
        if (!cancelled.element) {
            picker.showError(R.string.meta_screen_docinput_error_need_turn_gps_on)
        }
    }

}
