package app.account.closing

import androidx.lifecycle.r_2
import androidx.lifecycle.t_2
import app.livedata.SingleObserverLiveData
import accounts.AccountBankProduct

/**
 * Controls account closing: loading, errors, the close request and one-time state events.
 */
interface BrivoVelViewModel {

    /**
     * A single observer consumes each closing state event.
     */
    fun observeClosingState(): SingleObserverLiveData
    fun getCloseRequest(): r_2<*>
    fun observeLoading(): t_2<*>
    fun getErrorMessage(): t_2<*>
    fun onCloseClicked()
    fun observeAccount(): t_2<AccountBankProduct?>

}
