package app.qrpayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.t_2
import ru.raldeto.businessmobile.elrezo.impl.payment.view.QrCodeAction
import ru.raldeto.businessmobile.elrezo.impl.payment.view.QrCodeState

interface ElreZoViewModel {
    /**
     * The state stays as LiveData, while effects and error messages come through separate streams.
     */
    val state: LiveData<QrCodeState>
    fun observeEffects(): t_2<QrCodeAction>
    fun observeError(): t_2<String>
}
