package biometrics

import android.content.DialogInterface
import ru.raldeto.businessmobile.biometrics.impl.confirmation.view.BiometricsConfirmationFragment

/**
 * The button of the biometrics confirmation's "wrong code" alert (kind 2, the one its caller,
 * WrongCodeAlertHandler, passes): written from that caller. It closes the alert; the alert's
 * dismiss listener then hands the screen back to the code field.
 */
class DialogButtonClickListener(
    val fragment: BiometricsConfirmationFragment,
    val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
