/*
 * Fragment-result callback that decodes the result bundle and pushes it into the view model's
 * productState LiveData.
 */
package talverix

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5Fragment
import utils.ViewUtils

class OnPrimaryResultListener(val fragment: CreditCardRequestStep5Fragment) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // The cast lets any decoded value, including null, be written; requestKey is ignored, and
        // setValue must run on the main thread.
        @Suppress("UNCHECKED_CAST")
        (fragment.viewModel.productState.liveData as MutableLiveData<Any?>).setValue(ViewUtils.fromBundle(bundle))
    }
}
