package registrationfirst

import android.view.View
import app.databinding3.RegistrationFirstBinding
import ru.raldeto.businessmobile.registration.impl.first.view.RegistrationFirstFragment

/**
 * The registration first step's "next" button: sends the card number (its digits, the mask's
 * spaces dropped) and the date the second field holds. Written from its caller; a card number that
 * is not a number yet sends nothing.
 */
class NextClickListener(
    private val binding: RegistrationFirstBinding,
    private val fragment: RegistrationFirstFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val cardNumber = binding.cardNumberInput.text.toString().filter { it.isDigit() }.toLongOrNull() ?: return
        fragment.viewModel.submitRegistration(cardNumber, binding.cardPhoneInput.text.toString())
    }
}
