/*
 * Acts on submit results. ValueEvent shows an error dialog with the server message, or the
 * card_error string when the message is null. TokenEvent and SecondTokenEvent navigate to the
 * creditCardRequestStep1Fragment and creditCardRequestStep2Fragment destinations, each passing the
 * token in a bundle. EmptyEvent, the in-flight marker, does nothing.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view

import com.idamobile.android.RaldeTo.R
import app.utils.toBundle
import app.util3.navigateBySafeDirection
import address2.Token
import barcode.internal.findNavController

class StateObserver(
        val fragment: CreditCardRequestStep0Fragment
) : ((Step0Event) -> Unit) {

    override fun invoke(state: Step0Event) {
        when (state) {
            is Step0Event.ValueEvent -> {
                fragment.showErrorDialog(state.value ?: fragment.getString(R.string.card_error))
            }
            is Step0Event.TokenEvent -> {
                fragment.findNavController().navigateBySafeDirection(R.id.creditCardRequestStep1Fragment,
                        Token(state.token).toBundle())
            }
            is Step0Event.SecondTokenEvent -> {
                fragment.findNavController().navigateBySafeDirection(R.id.creditCardRequestStep2Fragment,
                        Token(state.token).toBundle())
            }
            is Step0Event.EmptyEvent -> {
            }
        }
    }
}
