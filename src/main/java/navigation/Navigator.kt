package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The fragment's navigation controller, under the name the credit request steps call. */
fun Fragment.navigator(): NavController = NavHostFragment.findNavController(this)
