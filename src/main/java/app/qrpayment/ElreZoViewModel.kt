package app.qrpayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.elrezo.impl.payment.view.QrCodeAction
import ru.raldeto.businessmobile.elrezo.impl.payment.view.QrCodeState

interface ElreZoViewModel {
    /**
     * The state stays as LiveData, while effects and error messages come through separate streams.
     */
    val state: LiveData<QrCodeState>
    fun observeEffects(): MutableLiveData<QrCodeAction>
    fun observeError(): MutableLiveData<String>
}
