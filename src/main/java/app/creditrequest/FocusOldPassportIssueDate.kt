/*
 * Moves focus to the old passport issue date input when invoked with true; false is ignored.
 */
package app.creditrequest

import app.utils.focus
import creditrequest.binding.CreditStep1Binding

class FocusOldPassportIssueDate(private val binding: CreditStep1Binding) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        if (focused) {
            binding.oldPassportIssueDateInput.focus()
        }
    }
}
