/*
 * Reacts to submit events on the fragment. An Error shows an error dialog with the server message,
 * or with the err_server string when the message is null. A Confirmation launches the confirmation
 * navigation flow with the returned createId, and Idle does nothing.
 */
package ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view

import app.signing.SignData
import com.idamobile.android.RaldeTo.R
import app.utils.toBundle
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity

class StateObserver(
    private val fragment: C2bSubscriptionSettingsFormFragment
) : Function1<SubscriptionEvent, Unit> {

    override fun invoke(state: SubscriptionEvent) {
        when (state) {
            is SubscriptionEvent.Error -> {
                val message = state.message ?: fragment.getString(R.string.err_server)
                fragment.showErrorDialog(2, message)
            }
            is SubscriptionEvent.Confirmation -> {
                fragment.activityResultLauncher.launch(
                    NavHostActivity.newIntent(
                        fragment.requireContext(),
                        SignData(state.data.createId, 3).toBundle(),
                        R.navigation.confirmation_navigation
                    )
                )
            }
            SubscriptionEvent.Idle -> {}
        }
    }
}
