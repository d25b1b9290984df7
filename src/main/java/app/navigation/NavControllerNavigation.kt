package app.navigation

import androidx.navigation.NavController
import app.util3.AppUtils

/** Navigates to the destination or action; a failure (e.g. a repeated tap) is ignored (AppUtils.sendEmptyQuietly). */
fun NavController.sendEmptyQuietly(destinationId: Int) = AppUtils.sendEmptyQuietly(this, destinationId)
