/*
 * Takes a result bundle, reads it with ViewUtils.readResult and sets that as educationMapper's
 * selected value; the key is not consulted.
 */
package step4

import android.os.Bundle
import utils.ViewUtils
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.CreditCardRequestStep4Fragment

class BundleResultListener(
    private val fragment: CreditCardRequestStep4Fragment
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        fragment.viewModel.educationMapper.selected.value = ViewUtils.readResult(bundle)
    }
}
