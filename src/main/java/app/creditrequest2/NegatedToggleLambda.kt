/*
 * Stores the negated Boolean input in the live data, only when it changes. A null input stores
 * true.
 */
package app.creditrequest2

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda

class NegatedToggleLambda(val liveData: MediatorLiveData<Boolean>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val value = o as Boolean? != true
        if (value != liveData.value) {
            liveData.value = value
        }
        return Unit
    }
}
