package biometrics

import android.content.DialogInterface
import androidx.navigation.fragment.NavHostFragment
import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.BiometricsCheckFragment

/**
 * The "OK" of the biometrics check's error dialog (the server failed or no session was loaded):
 * the check can't go on, so the screen is left.
 */
class ConfirmClickListener(private val fragment: BiometricsCheckFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
