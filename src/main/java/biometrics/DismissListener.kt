package biometrics

import android.content.DialogInterface
import androidx.navigation.fragment.NavHostFragment
import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.BiometricsCheckFragment

/**
 * Cancelling the biometrics check's repeat question (back or a tap outside) declines the repeat as
 * its "cancel" does: the screen is left.
 */
class DismissListener(private val fragment: BiometricsCheckFragment) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
