/*
 * MessageState takes an Int code, which is 1 from ShowErrorHandler and 2 from BanksResultHandler.
 * Subclasses of ContentState supply a live account list.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view

import app.limits.model.AccountItem
import androidx.lifecycle.MutableLiveData

sealed class SbpMainState {

    class MessageState(
        val message: Int
    ) : SbpMainState()

    abstract class ContentState() : SbpMainState() {
        abstract val data: MutableLiveData<MutableList<AccountItem>?>
    }

    object HiddenState : SbpMainState()
}
