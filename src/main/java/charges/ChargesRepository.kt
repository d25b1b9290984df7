/*
 * Implements the app's charges repository over ChargesApi, converting fetched items through
 * ChargesMapper.
 */
package charges

import io.reactivex.rxjava3.internal.operators.single.SingleMap

import io.reactivex.rxjava3.core.Completable

class ChargesRepository(
    val chargesApi: ChargesApi
) : app.charges.ChargesRepository {

    override fun getCharges() = SingleMap(chargesApi.getCharges(), ChargesMapper)

    /**
     * getNotice issues the penalties PUT and returns its Completable unchanged.
     */
    override fun getNotice(): Completable = chargesApi.payPenalties()
}
