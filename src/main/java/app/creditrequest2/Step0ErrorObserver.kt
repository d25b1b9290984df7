package app.creditrequest2

import androidx.lifecycle.d_2
import app.util2.i_2
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep0ViewModelImpl

/**
 * Forwards one argument to onError on the bound view model; the string gives its signature.
 */
class Step0ErrorObserver(receiver: d_2) : i_2(
    1,
    receiver,
    CreditRequestStep0ViewModelImpl::class.java,
    "onError",
    "onError(Ljava/lang/Throwable;)V"
), Function1<Any?, Any?> {
    /**
     * The cast throws if the value is not a Throwable.
     */
    override fun invoke(p1: Any?): Any? {
        (b_5 as CreditRequestStep0ViewModelImpl).onError(p1 as Throwable)
        return Unit
    }
}
