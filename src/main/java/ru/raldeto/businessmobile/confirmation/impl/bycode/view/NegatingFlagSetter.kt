/*
 * Performs the same negation as NegatingBooleanSetter, here for the resend-button flag: true gives
 * false, and null stays null.
 */
package ru.raldeto.businessmobile.confirmation.impl.bycode.view

import androidx.lifecycle.MediatorLiveData

class NegatingFlagSetter(private val target: MediatorLiveData<Boolean?>) : Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        val hidden = p1?.not()
        target.value = hidden
    }
}
