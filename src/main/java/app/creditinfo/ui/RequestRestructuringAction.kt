/*
 * Click action that logs the restructuring event and navigates to the restructuring request
 * screen, passing the credit as arguments.
 */
package app.creditinfo.ui

import androidx.navigation.fragment.findNavController
import app.credit2.CreditProduct
import com.idamobile.android.RaldeTo.R
import utils.ViewUtils.Companion.logEvent
import app.utils.toBundle

internal class RequestRestructuringAction(
        private val fragment: CreditInfoFragment,
        private val info: CreditProduct
) : () -> Unit {
    override fun invoke() = fragment.run {
        logEvent(
                this,
                screen = R.string.appmetrica_screen_credit_details,
                event = R.string.appmetrica_event_credit_request_restructuring
        )
        // The credit is carried in RequestRestructuringArgs converted to a bundle; no navigation
        // options are given.
        findNavController().navigate(
                R.id.action_global_requestRestructuringFragment,
                RequestRestructuringArgs(info).toBundle(),
                null
        )
        // invoke's type is inferred from run's last expression, so Unit is returned explicitly.
        Unit
    }
}
