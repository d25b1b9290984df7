/*
 * Shows the wrong-code error dialog only when the observed flag is true; false and null do
 * nothing.
 */
package app.confirmation.bycode

import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeFragment

class WrongCodeMessageHandler(private val fragment: ConfirmationByCodeFragment) :
    Function1<Boolean?, Unit> {
    override fun invoke(wrongCode: Boolean?) {
        if (wrongCode == true) {
            // The text comes from string resources, so the fragment must be attached to a context
            // when this runs.
            val wrongCodeMessage = fragment.getString(R.string.confirmation_wrong_code)
            fragment.showErrorDialog(wrongCodeMessage)
        }
    }
}
