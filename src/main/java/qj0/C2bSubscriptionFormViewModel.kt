package qj0

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.forms.NonZeroDoubleField
import app.forms.TrimmedStringField
import ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.ScreenState

/**
 * Contract between the C2B subscription form fragment and its view model.
 */
interface C2bSubscriptionFormViewModel {
    val errorLive: MutableLiveData<out Throwable?>
    val state: LiveData<ScreenState>
    val titleLive: MutableLiveData<out String?>
    val hintLive: MutableLiveData<out String?>
    val subtitleLive: MutableLiveData<out String?>
    val isSaveEnabled: LiveData<Boolean>
    val accountsFlow: NonZeroDoubleField
    val submitResult: TrimmedStringField

    /**
     * Index into the account list currently shown.
     */
    fun selectAccount(index: Int)
    fun onSubmitClicked()
    fun hideKeyboard()
}
