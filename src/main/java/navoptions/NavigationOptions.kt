package navoptions

import androidx.navigation.NavOptions

/** Navigation options in the order the screens pass them: navigation.NavigationOptions. */
@Suppress("FunctionName")
fun NavigationOptions(
    singleTop: Boolean, restoreState: Boolean, popUpTo: Int, popUpToInclusive: Boolean, popUpToSaveState: Boolean,
    enterAnim: Int, exitAnim: Int, popEnterAnim: Int, popExitAnim: Int,
): NavOptions = navigation.NavigationOptions(
    singleTop, restoreState, popUpTo, popUpToInclusive, popUpToSaveState, enterAnim, exitAnim, popEnterAnim, popExitAnim,
)
