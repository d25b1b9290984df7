package barcode.internal

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The navigation controller of the host this fragment is in (NavHostFragment's look-up). */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

/** The same look-up with the fragment as an argument, as some screens call it. */
@JvmName("findNavControllerOf")
fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

/** The same look-up under the name the settings screen calls it by. */
fun Fragment.navControllerOf(): NavController = NavHostFragment.findNavController(this)

/** The same look-up under the name the cashback list calls it by. */
fun Fragment.getNavController(): NavController = NavHostFragment.findNavController(this)
