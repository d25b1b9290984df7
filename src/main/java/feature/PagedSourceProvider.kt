/*
 * Contract for building two Singles: a cashback offer with an error handler attached, and a mapped
 * CardNumber.
 */
package feature

import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import model.cashback.CardNumber
import model.cashback.CashbackOffer

interface PagedSourceProvider {
    fun createSource(): SingleDoOnError<CashbackOffer>
    fun createPageSource(): SingleMap<*, CardNumber>
}
