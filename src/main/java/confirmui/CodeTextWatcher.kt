package confirmui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import ru.raldeto.businessmobile.registration.impl.confirm.view.RegistrationConfirmFragment

/**
 * The registration confirm screen's code input: once the code is complete it is sent through the
 * screen's view model (the screen has no button for it). Written from its caller; the code has the
 * length of the sign-in's SMS code (R.integer.entry_sms_code_length).
 */
class CodeTextWatcher(
    private val fragment: RegistrationConfirmFragment,
    private val input: EditText?,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val code = s?.toString() ?: return
        if (code.length == fragment.resources.getInteger(com.idamobile.android.RaldeTo.R.integer.entry_sms_code_length)) {
            fragment.viewModel.submitCode(code)
        }
    }
}
