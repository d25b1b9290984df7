/*
 * Picks the waiting text from a masked phone. With a phone, it gives the SMS message with the
 * phone inserted; with null, it gives the push message. Strings are read through the fragment, so
 * the fragment must be attached when the source emits.
 */
package ru.raldeto.businessmobile.confirmation.impl.bycode.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import com.idamobile.android.RaldeTo.R

class WaitingTextSetter(
    private val target: MediatorLiveData<String?>,
    private val fragment: ConfirmationByCodeFragment
) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        val message = p1
        val owner: Fragment = fragment
        target.value = if (message == null) {
            owner.getString(R.string.confirmation_waiting_for_push_message)
        } else {
            owner.getString(R.string.confirmation_waiting_for_sms_message, message)
        }
    }
}
