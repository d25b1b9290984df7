package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The fragment's navigation controller, as the credit conditions screen reads it. */
val Fragment.navController: NavController
    get() = NavHostFragment.findNavController(this)

/** Navigates with the arguments; a failure (e.g. a repeated tap) is ignored (app.util3.AppUtils.sendQuietly). */
fun NavController.sendQuietly(destinationId: Int, args: android.os.Bundle?) =
    app.util3.AppUtils.sendQuietly(this, destinationId, args)
