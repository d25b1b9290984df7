/*
 * Looks up the NavController from the fragment and navigates to the document destination. The
 * picked item's id is wrapped in DocumentIdArgs and turned into a bundle by ViewUtils.toBundle.
 */
package app.docs.signing

import app.document3.DocumentIdArgs
import app.util3.AppUtils
import androidx.navigation.fragment.NavHostFragment
import com.idamobile.android.RaldeTo.R.id as ResourceIds
import confirmation.details.ConfirmationDetails
import app.util.ViewUtils
import ru.raldeto.businessmobile.melrozo.impl.main.view.MainMelroZoFragment

/**
 * The fragment's goToDocumentFragment as a function: opens the document screen of the picked
 * document.
 */
internal class DocumentNavigator(private val receiver: MainMelroZoFragment) : (ConfirmationDetails) -> Unit {
    /**
     * Must run while the fragment sits inside a NavHostFragment, because findNavController throws
     * if no controller is found.
     */
    override fun invoke(p1: ConfirmationDetails) {
        val document = p1
        AppUtils.sendQuietly(
            NavHostFragment.findNavController(receiver),
            ResourceIds.documentMelroZoFragment,
            ViewUtils.toBundle(DocumentIdArgs(document.id))
        )
    }
}
