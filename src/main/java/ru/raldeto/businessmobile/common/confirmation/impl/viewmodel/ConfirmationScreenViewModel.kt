/*
 * Contract for a confirmation screen that shows source info and offers resend and cancel. Its
 * state tells the view whether input is interactive, and Sending turns input off.
 */
package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel

import androidx.lifecycle.LiveData
import confirmation6.SourceConfirmationInfo

interface ConfirmationScreenViewModel {

    val confirmationInfo: SourceConfirmationInfo

    val state: LiveData<ConfirmationScreenState>

    fun resend()

    fun cancel()

    enum class ConfirmationScreenState(val interactive: Boolean) {
        Normal(true), Sending(false)
    }
}
