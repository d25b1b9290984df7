package sollarel

import android.content.Intent
import payment.forms.PaymentForm

interface TransferIntentFactory {

    /**
     * navigator may be null; the resulting Intent then carries no navigator.
     */
    fun createTransferIntent(
        params: PaymentForm,
        accountNumber: String?,
        navigator: TransfersNavigator?
    ): Intent
}
