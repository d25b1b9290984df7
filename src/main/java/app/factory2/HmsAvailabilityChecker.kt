/*
 * Reports which mobile services are usable on the device. It checks Google Play services first and
 * falls back to Huawei mobile services only when the Google check fails.
 */
package app.factory2

import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.GooglePlayServicesUtilLight
import android.content.Context
import com.huawei.hms.api.HuaweiApiAvailability

class HmsAvailabilityChecker : ServicesAvailabilityChecker {

    // 1 - no services available, 2 - Google services available, 3 - Huawei services available
    override fun checkAvailability(context: Context): Int {
        val gmsResult = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        // The value 0 is the success code of isGooglePlayServicesAvailable
        // (ConnectionResult.SUCCESS). Any other result, such as a missing or outdated install,
        // moves on to the Huawei check.
        return if (gmsResult == 0) {
            2
        } else {
            val hmsResult = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context)
            // Because Google is checked first, a device with both services reports 2, never 3.
            if (hmsResult == com.huawei.hms.api.ConnectionResult.SUCCESS) 3 else 1
        }
    }
}
