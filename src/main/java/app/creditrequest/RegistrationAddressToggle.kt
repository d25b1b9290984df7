/*
 * Hides the address-equals-registration input when the real address is used; a false value changes
 * nothing.
 */
package app.creditrequest

import creditrequest.binding.CarStepBinding
import p2.hide

internal class RegistrationAddressToggle(
    private val binding: CarStepBinding
) : (Boolean) -> Unit {
    override fun invoke(useRealAddress: Boolean) {
        if (useRealAddress) {
            binding.realestateAddressEqualsRegistrationInput.hide()
        }
    }
}
