/*
 * For each Confirmed value from sending a code, loads products from the parent's source and maps
 * them with a ConstantResultMapper holding that value. A failed load resumes through an
 * ErrorFallbackMapper built with the same value.
 */
package app.confirmation.events

import confirmation6.Confirmed
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import io.reactivex.rxjava3.functions.Function

class ConfirmationSendMapper(val parent: ConfirmationInteractor) : Function<Confirmed, SingleResumeNext<*>> {

    override fun apply (source:Confirmed): SingleResumeNext<*> {
        val loader = SingleMap(parent.allProductsInteractor.getProductsSingle(), ConstantResultMapper(source))

        return SingleResumeNext(loader, ErrorFallbackMapper(source))
    }

}
