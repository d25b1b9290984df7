/*
 * Shows the actual address view when the flag is true; false leaves its visibility as it was.
 */
package app.creditcard

import app.binding.CreditCardRequestStep2Binding
import views.show

class ActualAddressVisibilityHandler(val binding: CreditCardRequestStep2Binding) : Function1<Boolean, Unit> {

    override fun invoke(isResident: Boolean) {
        if (isResident) {
            binding.actualAddress.show()
        }
    }
}
