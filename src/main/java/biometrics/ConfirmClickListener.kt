package biometrics

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.BiometricsCheckFragment
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep4Fragment

/**
 * One dialog button listener shared by two screens; kind picks the screen, and the fragment must
 * be of that screen's class.
 * - kind 3: the "yes" of the credit request's fourth step close dialog: the view model saves the
 *   draft and leaves the request flow (its Opened event).
 * - any other kind: the "OK" of the biometrics check's error dialog (the server failed or no
 *   session was loaded): the check can't go on, so the screen is left.
 */
class ConfirmClickListener(private val fragment: Fragment, private val kind: Int) : DialogInterface.OnClickListener {

    /** The biometrics check's form (kind 0). */
    constructor(fragment: BiometricsCheckFragment) : this(fragment, 0)

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind == 3) {
            (fragment as CreditRequestStep4Fragment).viewModel.goNext()
            return
        }
        dialog.dismiss()
        NavHostFragment.findNavController(fragment as BiometricsCheckFragment).navigateUp()
    }
}
