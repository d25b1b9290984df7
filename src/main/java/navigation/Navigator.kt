package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** The fragment's navigation controller ([navController]), under the name the credit request steps call. */
fun Fragment.navigator(): NavController = navController
