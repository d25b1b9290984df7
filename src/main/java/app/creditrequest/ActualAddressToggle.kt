/*
 * Hides the actual-address block when told to use the registration address; a false value changes
 * nothing.
 */
package app.creditrequest

import creditrequest.binding.CarStepBinding
import p2.hide

internal class ActualAddressToggle(private val binding: CarStepBinding) :
    (Boolean) -> Unit {
    override fun invoke(useRegistrationAddress: Boolean) {
        if (useRegistrationAddress) {
            binding.realestateActualAddress.hide()
        }
    }
}
