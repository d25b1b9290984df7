package app.creditrequest

import creditrequest.binding.CreditRequestEnterpriseStep3Binding
import p2.hide

internal class ActualAddressToggle(private val binding: CreditRequestEnterpriseStep3Binding) :
    (Boolean) -> Unit {
    /**
     * Hides the actual address block when the registration address is reused; false never shows it
     * again.
     */
    override fun invoke(useRegistrationAddress: Boolean) {
        if (useRegistrationAddress) {
            binding.realestateActualAddress.hide()
        }
    }
}
