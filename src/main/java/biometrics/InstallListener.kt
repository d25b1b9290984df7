package biometrics

import android.content.DialogInterface
import app.store.StoreLauncher
import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.BiometricsCheckFragment

/**
 * The "install" of the biometrics check's question shown when no verification app answers: opens
 * the verification app's store page (StoreLauncher).
 */
class InstallListener(private val fragment: BiometricsCheckFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        StoreLauncher.openStorePage(fragment.requireContext())
    }
}
