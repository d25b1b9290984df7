/*
 * For each Confirmed value, builds a Single that loads products from the parent's products source
 * and maps that result with a ConstantResultMapper holding the value. If the load fails,
 * SingleResumeNext switches to the fallback that an ErrorFallbackMapper built with the same value
 * supplies.
 */
package app.confirmation.events

import confirmation6.Confirmed
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import io.reactivex.rxjava3.functions.Function

class ConfirmationCheckMapper (val parent: ConfirmationInteractor) : Function<Confirmed, SingleResumeNext<*>> {

    override fun apply (source: Confirmed): SingleResumeNext<*> {
        val loader = SingleMap(parent.allProductsInteractor.getProductsSingle(), ConstantResultMapper(source))

        return SingleResumeNext(loader, ErrorFallbackMapper(source))
    }

}
