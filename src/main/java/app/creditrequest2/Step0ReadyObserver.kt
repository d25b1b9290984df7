package app.creditrequest2

import androidx.lifecycle.d_2
import app.util2.i_2
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep0ViewModelImpl

/**
 * Forwards one argument to onReadyForStep1 on the bound view model; the name and signature
 * describe that target.
 */
class Step0ReadyObserver(receiver: d_2) : i_2(
    1,
    receiver,
    CreditRequestStep0ViewModelImpl::class.java,
    "onReadyForStep1",
    "onReadyForStep1(Lkotlin/Pair;)V"
), Function1<Any?, Any?> {
    /**
     * The cast throws if the value is not a Pair.
     */
    override fun invoke(p1: Any?): Any? {
        (b_5 as CreditRequestStep0ViewModelImpl).onReadyForStep1(p1 as Pair<*, *>)
        return Unit
    }
}
