package common

import android.os.Bundle
import androidx.navigation.NavController

/** Navigation helpers under the name the registration screens import (app.util3.AppUtils'). */
object AppUtils {

    /** Navigates with the arguments; a failure (e.g. a repeated tap) is ignored. */
    @JvmStatic
    fun sendQuietly(navController: NavController, destinationId: Int, args: Bundle?) =
        app.util3.AppUtils.sendQuietly(navController, destinationId, args)
}
