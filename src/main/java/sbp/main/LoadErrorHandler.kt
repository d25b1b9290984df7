/*
 * Reacts to load errors: balance and phone lookup failures show a snackbar, and any error that
 * carries a message also opens the error dialog.
 */
package sbp.main

import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainFragment
import sbpmain.ErrorDialogType as ActionType
import sbpmain.ErrorEvent as LoadResult

internal class LoadErrorHandler(
    private val fragment: SbpMainFragment
) : Function1<LoadResult?, Unit> {

    override fun invoke(loadResult: LoadResult?) {
        // A null result has no kind, so it falls to else and shows nothing.
        when (loadResult?.kind) {
            ActionType.BALANCE -> fragment.showSnackbar(fragment.getString(R.string.sbp_loading_error))
            ActionType.PHONE_NOT_FOUND -> fragment.showSnackbar(fragment.getString(R.string.sbp_user_phone_loading_error))
            else -> {}
        }

        if (loadResult == null) return
        val message = loadResult.message
        // A single error can produce both a snackbar and the dialog.
        if (message != null) {
            SbpMainFragment.showErrorDialog(fragment, message, loadResult.title, loadResult.details)
        }
    }
}
