package app.util3

import android.os.Bundle
import androidx.navigation.NavController

/** Navigates to [destinationId] with [args], ignoring a navigation that can't be made (e.g. a repeated tap): AppUtils.sendQuietly. */
fun NavController.navigateBySafeDirection(destinationId: Int, args: Bundle?) =
    AppUtils.sendQuietly(this, destinationId, args)
