package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The fragment's navigation controller, as the credit conditions screen reads it. */
val Fragment.navController: NavController
    get() = NavHostFragment.findNavController(this)
