/*
 * Moves focus to the actual address field when invoked with true; false does nothing.
 */
package app.creditrequest

import app.utils.focus
import creditrequest.binding.CreditStep2Binding

class FocusActualAddress(private val binding: CreditStep2Binding) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        if (focused) {
            binding.actualAddress.focus()
        }
    }
}
