package confirmui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import ru.raldeto.businessmobile.registration.impl.confirm.view.RegistrationConfirmFragment

/**
 * The registration confirm screen's code input: once the code is complete it is sent through the
 * screen's view model (the screen has no button for it). Written from its caller; the code's
 * length, six, is a guess (the SBP default bank confirmation's code has six characters).
 */
class CodeTextWatcher(
    private val fragment: RegistrationConfirmFragment,
    private val input: EditText?,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val code = s?.toString() ?: return
        if (code.length == CODE_LENGTH) {
            fragment.viewModel.submitCode(code)
        }
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
