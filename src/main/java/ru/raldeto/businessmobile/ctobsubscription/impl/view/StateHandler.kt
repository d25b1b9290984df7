/*
 * Reacts to subscription states. Empty does nothing, and Failed shows the message or a generic
 * server error. Loaded builds signing data from the created id and starts the confirmation
 * navigation graph in a NavHostActivity through the fragment's activity launcher.
 */
package ru.raldeto.businessmobile.ctobsubscription.impl.view

import app.signing.SignData
import app.utils.toBundle
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity

class StateHandler(private val fragment: CtobSubscriptionFragment) : (CtobSubscriptionState) -> Unit {

    override fun invoke(state: CtobSubscriptionState) {

        when (state) {

            is CtobSubscriptionState.Empty -> Unit

            is CtobSubscriptionState.Failed -> {
                val errorMessage = state.message ?: fragment.getString(R.string.err_server)
                fragment.showError(errorMessage)
            }

            is CtobSubscriptionState.Loaded -> {

                val activity = fragment.requireContext()
                val bundle = SignData(state.data.createId, 2).toBundle()
                val intent = NavHostActivity.Launcher.newIntent(activity, bundle, R.navigation.confirmation_navigation)

                fragment.activityLauncher.launch(intent)

            }

        }

    }

}
