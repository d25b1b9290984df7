/*
 * Returns an Int code for the mobile services the Context can use; HmsAvailabilityChecker returns
 * 1 to 3.
 */
package app.factory2

import android.content.Context

interface ServicesAvailabilityChecker {

    fun checkAvailability(context: Context): Int
}
