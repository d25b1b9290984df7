/*
 * Renders ViewState in the fragment: only Error shows a dialog, falling back to err_server without
 * a message; the exhaustive when rejects new subtypes.
 */
package ru.raldeto.businessmobile.confirmation.impl.bycode.view

import com.idamobile.android.RaldeTo.R

class StateRenderer(private val fragment: ConfirmationByCodeFragment) : (ViewState) -> Unit {
    override fun invoke(state: ViewState) = when (state) {
        is ViewState.Error -> {
            fragment.showErrorDialog(state.message ?: fragment.getString(R.string.err_server))
        }
        is ViewState.Success, ViewState.Loading, ViewState.Idle -> {

        }
    }
}
