/*
 * Turns each ViewCommand into an action on the fragment: an error shows a dialog, and loaded data
 * opens the deletion flow in NavHostActivity. The when is exhaustive over the sealed class, so a
 * new command type must be handled here before the code compiles.
 */
package ru.raldeto.businessmobile.settings.sbp.c2b.subscription.view

import navigation.navArgsOf
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import screens.Screen
import com.idamobile.android.RaldeTo.R

class CommandObserver(
    private val fragment: C2bSubscriptionSettingsFragment
) : (ViewCommand) -> Unit {

    override fun invoke(command: ViewCommand) {
        return when (command) {
            is ViewCommand.ShowError -> {
                val dialogUid = 2
                // A null message falls back to the generic server error string.
                val message = command.message ?: fragment.getString(R.string.err_server)
                C2bSubscriptionSettingsFragment.showSubscriptionDialog(fragment, dialogUid, message)
            }
            is ViewCommand.OpenDeletionScreen -> {
                val args = Screen(
                    dictionary = command.data.values,
                    subscription = fragment.args.subscription.brandName
                )

                val intent = NavHostActivity.Launcher.newIntent(
                    context = fragment.requireContext(),
                    args = navArgsOf(args),
                    graphResId = R.navigation.final_screens_ctob_subscription_deletion_navigation
                )
                // Started through the fragment's result launcher, so the deletion flow's outcome
                // returns to that fragment.
                fragment.resultLauncher.launch(intent)
            }
        }
    }
}
