package sbp.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.t_2
import ru.raldeto.businessmobile.settings.sbp.sbp.confirmbank.view.ConfirmCommand
import ru.raldeto.businessmobile.settings.sbp.sbp.confirmbank.view.ConfirmState

interface ConfirmBankViewModel {

    val events: LiveData<ConfirmCommand>
    val state: LiveData<ConfirmState>
    /**
     * Error messages go through t_2 rather than LiveData like the others.
     */
    val error: t_2<String>

    fun confirm()

    fun dismiss()
}
