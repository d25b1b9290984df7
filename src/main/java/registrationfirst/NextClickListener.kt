package registrationfirst

import android.view.View
import app.databinding3.RegistrationFirstBinding
import ru.raldeto.businessmobile.registration.impl.first.view.RegistrationFirstFragment

/**
 * The registration first step's "next" button: sends the birth date the second field holds (dd.MM.yyyy, as the
 * midnight UTC that starts it, in milliseconds) and the card number (its digits, the mask's spaces dropped); the
 * view model packs them into the card request (its first value is the birthday, its second the card number).
 * Written from its caller; a date that is not one yet sends nothing.
 */
class NextClickListener(
    private val binding: RegistrationFirstBinding,
    private val fragment: RegistrationFirstFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val format = java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.ROOT)
        format.timeZone = java.util.TimeZone.getTimeZone("UTC")
        format.isLenient = false
        val text = binding.cardPhoneInput.text.toString()
        if (!text.matches(Regex("\\d{2}\\.\\d{2}\\.\\d{4}"))) return
        val birthday = format.parse(text, java.text.ParsePosition(0)) ?: return
        fragment.viewModel.submitRegistration(birthday.time, binding.cardNumberInput.text.toString().filter { it.isDigit() })
    }
}
