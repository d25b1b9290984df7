/*
 * Reacts to a confirmation form's action states for MinerelConfirmFormFragment, moving on to the
 * agree form with the result or showing an error dialog.
 */
package ru.raldeto.businessmobile.minerel.impl.confirmation.view

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.torsafen.ReceiverTorsaFen
import com.idamobile.android.RaldeTo.R
import util.ViewUtils

/**
 * Handles each emitted action state: Success navigates to the agree form, Error shows an error dialog,
 * any other state does nothing.
 */
class ConfirmFormStateHandler(val fragment: MinerelConfirmFormFragment) : (ActionState) -> Unit {

    override fun invoke(state: ActionState) {
        if (state is ActionState.Success) {
            val navController = NavHostFragment.findNavController(fragment)
            // The success value is wrapped with false as its second argument and packed into a
            // bundle that becomes the destination's arguments.
            val args = ViewUtils.toBundle(ReceiverTorsaFen(state.value, false))
            try {
                navController.navigate(R.id.minerelAgreeFormFragment, args, null)
            } catch (e: Exception) {
                // navigation failures are ignored
            }
        } else if (state is ActionState.Error) {
            // An error without its own text falls back to the generic loading error string.
            val message = state.message ?: fragment.getString(R.string.minerel_loading_error)
            AlertDialog.Builder(fragment.requireContext(), R.style.CustomDialogWithMinWidth).apply {
                setTitle(fragment.getString(R.string.minerel_error_title))
                setMessage(message)
                setPositiveButton(R.string.minerel_ok_title, null)
            }.show()
        }
    }
}
