/*
 * Chooses the button title from a flag and writes it into the target mediator each time the source
 * emits. Only true picks the no-code title; false and null both pick the wrong-code title.
 */
package ru.raldeto.businessmobile.confirmation.impl.bycode.view

import androidx.lifecycle.MediatorLiveData
import com.idamobile.android.RaldeTo.R

class NoCodeButtonTitleSetter(
    private val target: MediatorLiveData<String?>,
    private val fragment: ConfirmationByCodeFragment
) : Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        val showSendOption = p1
        target.value = if (showSendOption == true) {
            fragment.getString(R.string.confirmation_code_button_no_code_title)
        } else {
            fragment.getString(R.string.confirmation_code_button_wrong_code_title)
        }
    }
}
