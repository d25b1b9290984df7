package app.qrpayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.elrezo.impl.payment.view.QrCodeAction
import ru.raldeto.businessmobile.elrezo.impl.payment.view.QrCodeState

interface ElreZoViewModel {
    /**
     * The state stays as LiveData; effects and the scanned text come through separate holders.
     */
    val state: LiveData<QrCodeState>
    fun observeEffects(): MutableLiveData<QrCodeAction>
    val qrCodeText: MutableLiveData<String>
}
