/*
 * Function object that casts its single argument to Throwable and passes it to the step-zero view
 * model's onError. The receiver must be that view model, or the cast fails.
 */
package app.creditrequest2

import androidx.lifecycle.DefaultLifecycleObserver
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep0ViewModelImpl

class Step0ErrorObserver(receiver: DefaultLifecycleObserver) : FunctionReferenceImpl(
    1,
    receiver,
    CreditRequestStep0ViewModelImpl::class.java,
    "onError",
    "onError(Ljava/lang/Throwable;)V",
    0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        (receiver as CreditRequestStep0ViewModelImpl).onError(p1 as Throwable)
        return Unit
    }
}
