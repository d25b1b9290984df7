/*
 * Fragment-result callback that turns a returned address suggestion into the view model's outputs
 * LiveData value.
 */
package talverix

import android.os.Bundle
import app.contact.AddressSuggestion
import app.support.mapAddress
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5Fragment
import utils.ViewUtils

class StepFiveAnswerListener(val fragment: CreditCardRequestStep5Fragment) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A null decoded value leaves outputs unchanged; a non-AddressSuggestion value throws
        // ClassCastException before mapAddress runs.
        ViewUtils.fromBundle<Any?>(bundle)?.let {
            fragment.viewModel.outputs.liveData.setValue(mapAddress(it as AddressSuggestion))
        }
    }
}
