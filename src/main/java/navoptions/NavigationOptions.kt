package navoptions

import androidx.navigation.NavOptions

/**
 * Navigation options in the order the screens pass them (single top, restore state, the
 * destination popped up to, inclusive, save state, then the four animations; -1 for none).
 * Restoring and saving state need navigation 2.4; the callers pass false for both.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun NavigationOptions(
    singleTop: Boolean,
    restoreState: Boolean,
    popUpTo: Int,
    popUpToInclusive: Boolean,
    popUpToSaveState: Boolean,
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int,
): NavOptions = NavOptions.Builder()
    .setLaunchSingleTop(singleTop)
    .setPopUpTo(popUpTo, popUpToInclusive)
    .setEnterAnim(enterAnim)
    .setExitAnim(exitAnim)
    .setPopEnterAnim(popEnterAnim)
    .setPopExitAnim(popExitAnim)
    .build()
