/*
 * Declares the charge data source: a mapped single that yields the charge list, and a completable
 * for the notice call.
 */
package app.charges

import app.message.Charge
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ChargesRepository {

    fun getCharges(): SingleMap<*, List<Charge>>

    fun getNotice(): Completable
}
