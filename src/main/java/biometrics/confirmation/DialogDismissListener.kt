package biometrics.confirmation

import android.content.DialogInterface
import ru.raldeto.businessmobile.biometrics.impl.confirmation.view.BiometricsConfirmationFragment

/**
 * Reached however the "wrong code" alert closes (written from WrongCodeAlertHandler, its one
 * caller): the code field takes the focus and the keyboard again, so the code can be typed anew.
 */
class DialogDismissListener(private val fragment: BiometricsConfirmationFragment) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        fragment.setCodeFieldFocused(true)
    }
}
