/*
 * Function object that passes its argument to the step-zero view model's onReadyForStep1 as a pair
 * of registration state and document lookup. Only the outer Pair cast is checked here, so a pair
 * with wrong element types fails later, where its parts are read.
 */
package app.creditrequest2

import androidx.lifecycle.DefaultLifecycleObserver
import kotlin.jvm.internal.FunctionReferenceImpl
import app.dictionary.holder.DictionaryLookup
import onboarding.RegistrationState
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep0ViewModelImpl

class Step0ReadyObserver(receiver: DefaultLifecycleObserver) : FunctionReferenceImpl(
    1,
    receiver,
    CreditRequestStep0ViewModelImpl::class.java,
    "onReadyForStep1",
    "onReadyForStep1(Lkotlin/Pair;)V",
    0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (receiver as CreditRequestStep0ViewModelImpl).onReadyForStep1(p1 as Pair<RegistrationState, DictionaryLookup>)
        return Unit
    }
}
