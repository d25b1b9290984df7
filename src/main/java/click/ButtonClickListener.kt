package click

import android.view.View
import ru.raldeto.businessmobile.registration.impl.enterlogin.view.RegistrationEnterLoginFragment

/**
 * A screen button's click handler; kind picks what the click does. Kind 15: the registration
 * login screen's button submits the entered login. Written from its caller.
 */
class ButtonClickListener(
    private val kind: Int,
    private val target: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            15 -> (target as RegistrationEnterLoginFragment).viewModel.onSubmit()
            else -> throw IllegalStateException("No click $kind")
        }
    }
}
