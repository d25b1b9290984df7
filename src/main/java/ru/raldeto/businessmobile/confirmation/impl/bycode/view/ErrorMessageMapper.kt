/*
 * A Failed state gives its own message, or the generic server error string when that message is
 * null. Every other state gives an empty string.
 */
package ru.raldeto.businessmobile.confirmation.impl.bycode.view

import com.idamobile.android.RaldeTo.R

class ErrorMessageMapper(private val fragment: ConfirmationByCodeFragment) : Function1<ProgressState, String> {
    override fun invoke(p1: ProgressState): String =
        if (p1 is ProgressState.Failed) {
            p1.message ?: fragment.getString(R.string.err_server)
        } else {
            ""
        }
}
