package navigation

import androidx.fragment.app.Fragment

/**
 * Goes back from a screen in its navigation graph (the dictionary screen's toolbar, pick and back
 * press call it).
 */
class FragmentNavigator(private val fragment: Fragment) {

    fun goBack() {
        fragment.navController.popBackStack()
    }
}

/** The navigator of this screen. */
fun Fragment.navigatorFor(): FragmentNavigator = FragmentNavigator(this)
