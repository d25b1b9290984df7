/*
 * Routes a confirmation result: Success moves the fragment to its next screen, Error shows its
 * text or a loading-error fallback, and other states are ignored.
 */
package ru.raldeto.businessmobile.minerel.impl.agreement.view

import com.idamobile.android.RaldeTo.R

class FormStateHandler(private val fragment: MinerelAgreeFormFragment) : Function1<ConfirmState, Unit> {
    override fun invoke(state: ConfirmState) {
        if (state is ConfirmState.Success) {
            fragment.onNavigateNext()
        } else if (state is ConfirmState.Error) {
            val msg = state.text ?: fragment.getString(R.string.minerel_loading_error)
            fragment.showError(1, msg)
        }
    }
}
