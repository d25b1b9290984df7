package app.creditrequest

import creditrequest.binding.CreditRequestEnterpriseStep3Binding
import p2.hide

/**
 * Hides the "real estate address equals registration" input once the real address is chosen; a
 * false value leaves visibility unchanged.
 */
internal class RegistrationAddressToggle(
    private val binding: CreditRequestEnterpriseStep3Binding
) : (Boolean) -> Unit {
    override fun invoke(useRealAddress: Boolean) {
        if (useRealAddress) {
            binding.realestateAddressEqualsRegistrationInput.hide()
        }
    }
}
