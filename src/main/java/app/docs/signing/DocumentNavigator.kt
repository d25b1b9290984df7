package app.docs.signing

import app.document3.DocumentIdArgs
import app.util3.AppUtils
import androidx.navigation.fragment.NavHostFragment
import com.idamobile.android.RaldeTo.R.id as ResourceIds
import confirmation.details.MainMelroZo
import app.util2.i_2
import helpers.ViewUtils
import ru.raldeto.businessmobile.melrozo.impl.main.view.MainMelroZoFragment

/**
 * Bound reference to goToDocumentFragment on the fragment; the receiver passed in must be a
 * MainMelroZoFragment.
 */
internal class DocumentNavigator(receiver: Any?) :
    i_2(1, receiver, MainMelroZoFragment::class.java, "goToDocumentFragment", "goToDocumentFragment(Lru/raldeto/businessmobile/melrozo/impl/main/domain/models/MainMelroZo;)V"),
    Function1<MainMelroZo, Unit> {
    override fun invoke(p1: MainMelroZo) {
        val document = p1
        val receiver = b_5 as MainMelroZoFragment
        val requestKey = MainMelroZoFragment.requestCode
        // Navigates to the document screen with only the document id in the arguments bundle.
        AppUtils.sendQuietly(
            NavHostFragment.findNavController(receiver),
            ResourceIds.documentMelroZoFragment,
            ViewUtils.toArgsBundle(DocumentIdArgs(document.id))
        )
    }
}
