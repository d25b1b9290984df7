/*
 * Turns view model events into fragment actions: popping the back stack, navigating to step 2 with
 * the token in a bundle, or showing an error dialog whose text depends on where the error came
 * from.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import address2.Token
import app.utils.toBundle
import com.idamobile.android.RaldeTo.R
import cylezo.ValueSourceType
import app.dialogs.DialogActionListener

class FragmentEventHandler(private val fragment: CreditCardRequestStep1Fragment) :
    Function1<CreditCardRequestStep1Event?, Unit> {

    override fun invoke(event: CreditCardRequestStep1Event?) {
        when (event) {
            is CreditCardRequestStep1Event.Loading -> {
                // Pops every destination down to and including credit_card_request.
                fragment.findNavController().popBackStack(R.id.credit_card_request, true)
            }
            is CreditCardRequestStep1Event.NavigateToStep2 -> {
                val navController = fragment.findNavController()
                // Step 2 receives the token wrapped back into a Token bundle.
                val bundle = Token(event.token).toBundle()
                // a failed navigation is ignored
                try {
                    navController.navigate(R.id.creditCardRequestStep2Fragment, bundle, null)
                } catch (e: Exception) {
                }
            }
            is CreditCardRequestStep1Event.ShowError -> {
                var message = event.message
                val type = event.type
                // Field errors always show the fixed fields_error text, whatever message came with
                // them, and move focus to fieldsLayout after 400 ms.
                if (type == ValueSourceType.FieldType) {
                    message = fragment.getString(R.string.fields_error)
                    val view = fragment.binding?.fieldsLayout
                    view?.postDelayed({ view.requestFocus() }, 400L)
                } else if (message == null) {
                    message = fragment.getString(R.string.request_technical_error)
                }
                AlertDialog.Builder(fragment.requireContext())
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, DialogActionListener(type, 1, fragment))
                    .show()
            }
            null -> {}
        }
    }
}
