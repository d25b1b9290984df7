/*
 * Shows an alert dialog with an OK button for each error event. The text is the error's message,
 * or the generic server error string when the error or its message is null.
 */
package quarotia

import androidx.appcompat.app.AlertDialog
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.settings.sbp.me2me.banks.view.MinerelSettingsBanksFragment

internal class ErrorDialogHandler(
    private val fragment: MinerelSettingsBanksFragment
) : (ErrorMessage?) -> Unit {

    override fun invoke(error: ErrorMessage?) {
        val message = error?.message
            ?: fragment.getString(R.string.err_server)

        // requireContext throws if the fragment is no longer attached.
        AlertDialog.Builder(fragment.requireContext(), R.style.CustomDialogWithMinWidth).apply {
            setMessage(message)
            setPositiveButton(R.string.ok, null)
            show()
        }
    }
}
