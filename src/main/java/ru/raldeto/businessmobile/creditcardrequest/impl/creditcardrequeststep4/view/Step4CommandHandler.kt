/*
 * Turns each step 4 view event into navigation or an alert on the owning fragment. Education
 * selection opens the dictionary screen with the offered items, a received token opens step 5,
 * Finish and Close pop the back stack to different depths, and errors show a dialog whose message
 * depends on the error type. All navigation goes through the private navigate helper.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import utils.ViewUtils
import com.idamobile.android.RaldeTo.R
import app.dictionary.holder.DictionaryHolder
import address2.Token

internal class Step4CommandHandler(
    private val fragment: CreditCardRequestStep4Fragment
) : (ViewEvent) -> Unit {

    override fun invoke(cmd: ViewEvent) {
        when (cmd) {
            is ViewEvent.EducationSelected -> {
                val hostDialog = fragment.getString(R.string.card_request_step4_education)
                gotoDictionaryFragment(
                    cmd = cmd,
                    hostDialog = hostDialog,
                    attributeKey = "selectEducation"
                )
            }
            is ViewEvent.TokenReceived -> {
                openNextStep(cmd.token)
            }
            ViewEvent.Finish -> {
                // Pops only the top destination, which returns to whatever screen was below step
                // 4.
                fragment.findNavController().popBackStack()
            }
            is ViewEvent.ErrorShown -> {
                val message =
                    when (cmd.errorType) {
                        ErrorType.FIELDS -> fragment.getString(R.string.fields_error)
                        // An attributes error shows the event's own message, and falls back to the
                        // generic technical-error text when that message is null.
                        ErrorType.ATTRIBUTES -> cmd.message
                            ?: fragment.getString(R.string.request_technical_error)
                        ErrorType.PHONE_NUMBER -> fragment.getString(R.string.phone_field_error)
                    }
                // The OK button has an empty handler, so pressing it only dismisses the dialog;
                // requireContext throws if the fragment is no longer attached.
                AlertDialog.Builder(fragment.requireContext())
                    .setPositiveButton(R.string.ok) { _, _ -> }
                    .setMessage(message)
                    .show()
            }
            ViewEvent.Close -> {
                // The inclusive flag also removes the credit_card_request destination itself, so
                // the whole request flow leaves the back stack, unlike Finish.
                fragment.findNavController().popBackStack(R.id.credit_card_request, true)
            }
        }
    }

    private fun gotoDictionaryFragment(
        cmd: ViewEvent.EducationSelected,
        hostDialog: String?,
        attributeKey: String
    ) {
        val action = R.id.elma_dictionaries_navigation
        // The holder carries the key "selectEducation", the event's selected name as the title,
        // the localized hint and the items, and is passed as the destination's arguments.
        val dictionary = DictionaryHolder(
            key = attributeKey,
            title = cmd.selectedName,
            hint = hostDialog,
            items = cmd.items
        )
        navigate(
            action = action,
            args = ViewUtils.toBundle(dictionary),
        )
    }

    private fun navigate(action: Int, args: Bundle?) {
        fragment.findNavController().navigate(action, args, null)
    }


    private fun openNextStep(token: String) {
        val action = R.id.creditCardRequestStep5Fragment
        // The raw token string is wrapped in Token before being bundled, so step 5 receives it in
        // that form.
        val extra = Token(token)
        val args = ViewUtils.toBundle(extra)
        // Navigation failures are ignored here
        try {
            navigate(
                action = action,
                args = args,
            )
        } catch (e: Exception) {
        }
    }

}
