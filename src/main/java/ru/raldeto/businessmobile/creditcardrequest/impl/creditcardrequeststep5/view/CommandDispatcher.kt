/*
 * Turns each step 5 command into a UI action on the fragment it wraps. It can navigate to the
 * final screen, go back, pop back to the request start, open the address suggestion screen or the
 * shared dictionary screen, or show an alert dialog. Every branch reaches the fragment's
 * NavController or Context, so it must run while the fragment is attached to a navigation host.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view

import suggestsearch.SuggestionFilter
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import address2.DictionarySelection
import com.idamobile.android.RaldeTo.R
import app.dadata.AddressSuggestionState
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5Command.*
import app.suggest2.KeyedAddressHandlerFactory
import app.utils.toBundle

/**
 * Implementing the function type lets an instance be passed directly wherever a
 * (CreditCardRequestStep5Command) -> Unit observer is expected.
 */
class CommandDispatcher(private val fragment: CreditCardRequestStep5Fragment) : (CreditCardRequestStep5Command) -> Unit {

    override fun invoke(cmd: CreditCardRequestStep5Command) {
        when (cmd) {
            ShowFinalScreenCommand -> {
                val navController = fragment.findNavController()
                try {
                    // Any exception from navigate is caught and dropped, so a failed navigation
                    // leaves the user on step 5 with no message.
                    navController.navigate(R.id.creditCardRequestFinalScreen, null, null)
                } catch (e: Exception) {
                    // navigation failures are ignored
                }
            }
            GoBackCommand -> fragment.findNavController().navigateUp()
            is ShowErrorCommand -> {
                // ACT_INVALID (1) gives the fixed fields message. ACT_ERROR (2) uses the server
                // message, or the technical error text when that message is null. Any other value
                // throws NoWhenBranchMatchedException.
                val errorText = when (cmd.errorType) {
                    CreditCardRequestStep5ViewModelImpl.ACT_INVALID -> fragment.getString(R.string.fields_error)
                    CreditCardRequestStep5ViewModelImpl.ACT_ERROR -> cmd.errorMessage ?: fragment.getString(R.string.request_technical_error)
                    else -> throw NoWhenBranchMatchedException()
                }

                // requireContext throws if the fragment has no context at this moment.
                val alertDialog =  AlertDialog.Builder(fragment.requireContext())
                        .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                        .setMessage(errorText)
                alertDialog.show()
            }
            // Passing true makes the pop inclusive, so the credit_card_request destination is
            // removed along with everything above it.
            ReturnToRequestCommand -> fragment.findNavController().popBackStack(R.id.credit_card_request, true)
            is ShowAddressSuggestCommand -> {
                // The filter carries the title string as region and the current address, possibly
                // null, as street, with strict and fuzzy both off.
                val args = AddressSuggestionState(
                        SuggestionFilter(
                                region = fragment.getString(R.string.card_request_step5_card_delivery_address_title),
                                street = cmd.address,
                                strict = false,
                                fuzzy = false
                        ),
                        KeyedAddressHandlerFactory("courierDeliveryAddress")
                )
                fragment.findNavController().navigate(R.id.navigation_dadata_suggest_address, args.toBundle(), null)
            }
            is ShowCityDictionaryCommand -> {
                // The city and branch commands open the same dictionary destination and differ
                // only in key, title and items.
                val args = DictionarySelection("branchDeliveryCity", cmd.selectedValue, fragment.getString(R.string.card_request_step5_branch_delivery_city_title), cmd.items)
                fragment.findNavController().navigate(
                        R.id.creditCardRequestDictionaryFragment,
                        args.toBundle(),
                        null
                )
            }
            is ShowBranchDictionaryCommand -> {
                val args = DictionarySelection("branchDeliveryBranch", cmd.selectedValue, fragment.getString(R.string.card_request_step5_branch_delivery_branch_title), cmd.dictionary)
                fragment.findNavController().navigate(
                        R.id.creditCardRequestDictionaryFragment,
                        args.toBundle(),
                        null
                )
            }
        }
    }
}
