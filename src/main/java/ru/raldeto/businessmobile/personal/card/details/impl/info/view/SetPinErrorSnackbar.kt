/*
 * Shows a long Snackbar using BottomAwareSnackbarBehavior for RenameEvent.ShowMessage, falling
 * back to a string resource when the message is null; other events are ignored.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.info.view

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.behavior.BottomAwareSnackbarBehavior

class SetPinErrorSnackbar(private val fragment: CardInfoFragment) : (RenameEvent) -> Unit {
    override fun invoke(event: RenameEvent) {
        if (event is RenameEvent.ShowMessage) {
            val message = event.message ?: fragment.getString(R.string.set_pin_loading_error)
            // The cast fails when fragment.view is null, so invoke this only while the fragment
            // has a view.
            Snackbar.make(fragment.view as View, message, Snackbar.LENGTH_LONG).run {
                setBehavior(BottomAwareSnackbarBehavior())
                show()
            }
        }
    }
}
