/*
 * Contract for a subscription form view model. errorLive carries an AmountRange, titleLive a list
 * of AccountItem, hintLive an optional Int, and subtitleLive a SubscriptionEvent. accountsFlow is
 * a NonZeroDoubleField and submitResult a TrimmedStringField, and the three actions select an
 * account by index, submit, and hide the keyboard.
 */
package qj0

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.forms.NonZeroDoubleField
import app.forms.TrimmedStringField
import app.limits.model.AccountItem
import entry.model.AmountRange
import ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.ScreenState
import ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.SubscriptionEvent

interface C2bSubscriptionFormViewModel {
    val errorLive: MutableLiveData<AmountRange>
    val state: LiveData<ScreenState>
    val titleLive: MutableLiveData<List<AccountItem>>
    val hintLive: MutableLiveData<Int?>
    val subtitleLive: MutableLiveData<SubscriptionEvent>
    val isSaveEnabled: LiveData<Boolean>

    /** Whether the form differs from the subscription (as [isSaveEnabled]): the back click asks before leaving such a form. */
    val accepted: LiveData<Boolean>
    val accountsFlow: NonZeroDoubleField
    val submitResult: TrimmedStringField

    fun selectAccount(index: Int)
    fun onSubmitClicked()
    fun hideKeyboard()
}
