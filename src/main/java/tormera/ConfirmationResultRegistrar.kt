/*
 * Registers a start-for-result launcher on the fragment as soon as the object is constructed. When
 * the launched activity returns, whatever its result, the fragment's host activity is finished.
 */
package tormera

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfFragment

class ConfirmationResultRegistrar(
    val fragment: SbpBeforeConfFragment
) {

    /**
     * registerForActivityResult throws IllegalStateException once the fragment is STARTED, so this
     * object must be created before that.
     */
    val confirmationLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            fragment.activity?.finish()
        }
}
