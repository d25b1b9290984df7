/*
 * Works like TimerLockTextSetter but uses the plain resend timer template, fed by the remaining
 * seconds. A null count sets the text to null.
 */
package ru.raldeto.businessmobile.confirmation.impl.bycode.view

import androidx.lifecycle.MediatorLiveData
import com.idamobile.android.RaldeTo.R

class TimerTextSetter(
    private val target: MediatorLiveData<String?>,
    private val fragment: ConfirmationByCodeFragment
) : Function1<Long?, Unit> {
    override fun invoke(p1: Long?) {
        val timerSeconds = p1
        target.value = if (timerSeconds != null) {
            val formattedTime: String = u4.AppUtils.formatDuration(timerSeconds)
            fragment.getString(R.string.confirmation_code_timer_template, formattedTime)
        } else {
            null
        }
    }
}
