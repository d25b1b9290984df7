package sbp.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.settings.sbp.sbp.confirmbank.view.ConfirmCommand
import ru.raldeto.businessmobile.settings.sbp.sbp.confirmbank.view.ConfirmState

interface ConfirmBankViewModel {

    val events: LiveData<ConfirmCommand>
    val state: LiveData<ConfirmState>
    /**
     * The entered code goes through a MutableLiveData rather than a read-only LiveData like the others.
     */
    val pin: MutableLiveData<String>

    fun confirm()

    fun dismiss()

    /** The send-code button: sends the entered code for confirmation, which [confirm] does. */
    fun onSendSmsClick() = confirm()
}
