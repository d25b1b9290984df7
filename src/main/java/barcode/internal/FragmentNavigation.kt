package barcode.internal

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** The screen's navigation, as the credit request's income step reads it: back leaves the step (up the back stack, as the expenses step does). */
class FragmentNavigation(private val fragment: Fragment) {
    fun back(): Boolean = NavHostFragment.findNavController(fragment).navigateUp()
}

val Fragment.navigation: FragmentNavigation get() = FragmentNavigation(this)
