/*
 * Formats the total seconds with AppUtils.formatDuration into the lock-screen timer template and
 * stores the result in the target mediator.
 */
package ru.raldeto.businessmobile.confirmation.impl.bycode.view

import androidx.lifecycle.MediatorLiveData
import com.idamobile.android.RaldeTo.R

class TimerLockTextSetter(
    private val target: MediatorLiveData<String?>,
    private val fragment: ConfirmationByCodeFragment
) : Function1<Long?, Unit> {
    override fun invoke(p1: Long?) {
        val timerSeconds = p1
        target.value = if (timerSeconds != null) {
            val formattedTime: String = u4.AppUtils.formatDuration(timerSeconds)
            fragment.getString(R.string.confirmation_code_timer_lock_screen_template, formattedTime)
        } else {
            // A null count sets the text to null rather than keeping the last one.
            null
        }
    }
}
